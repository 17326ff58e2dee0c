/*
 * Checks the diet data-binding mapper using raw layout ids. Two layouts inflated here must map to
 * their bindings, the first wrapping the inflated view itself as its root, and six dependent
 * mappers must be listed. The second test covers the refusals: null, IllegalArgumentException and
 * RuntimeException.
 */
package com.zalnerix.diet

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import android.view.View
import dietbinding.FragmentDietBinding
import dietbinding.ItemIntakeMenuButtonDietBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val mapper = DataBinderMapperImpl()

    @Test
    fun inflatedLayoutsMapToTheirBindings() {
        val root = LayoutInflater.from(context).inflate(2131558586, null)
        val binding = mapper.getDataBinder(root, 2131558586)
        assertTrue(binding is FragmentDietBinding)
        // assertSame proves the binding wraps the view it was given instead of inflating a copy.
        assertSame(root, binding.root)
        assertTrue(mapper.getDataBinder(LayoutInflater.from(context).inflate(2131558723, null), 2131558723) is ItemIntakeMenuButtonDietBinding)
        assertEquals(6, mapper.collectDependencies().size)
    }

    @Test
    fun viewsThatDoNotFitTheLayoutAreRefused() {
        // a layout of another module is not this mapper's
        assertNull(mapper.getDataBinder(View(context), 2131558575))
        // the root of another layout, and a view of no data-bound layout
        val other = LayoutInflater.from(context).inflate(2131558475, null)
        // IllegalArgumentException comes from the mismatched root, and RuntimeException on the
        // next line from a plain view.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(other, 2131558586) }
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(View(context), 2131558586) }
        // An empty view array for a single-root layout yields null rather than an exception, so
        // the answer needs no view at all.
        assertNull(mapper.getDataBinder(arrayOf(), 2131558586))
    }
}
