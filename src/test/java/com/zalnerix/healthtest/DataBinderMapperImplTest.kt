/*
 * Checks the health test data-binding mapper. content_strength_test must map to a binding whose
 * fields point at the inflated views, nested as in the layout, and the binding must be stored as a
 * tag on its root. fragment_cooper_test must yield its Impl binding, and a cooper root must be
 * refused for the other layout. Both layouts are inflated under Theme_App.
 */
package com.zalnerix.healthtest

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import bindings.ContentStrengthTestBinding
import bindings.CooperTestBindingImpl
import com.zalnerix.R
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.Theme_App)
    private val mapper = DataBinderMapperImpl()

    @Test
    fun aTaggedLayoutMapsToItsBindingWithItsViewsByBindingIndex() {
        val root = LayoutInflater.from(context).inflate(R.layout.content_strength_test, null)
        val binding = mapper.getDataBinder(root, R.layout.content_strength_test) as ContentStrengthTestBinding
        assertSame(root, binding.contentLayout)
        assertSame(root, binding.tabLayout.parent)
        assertSame(binding.headerAssistant, binding.firstText.parent)
        assertSame(binding.lowerLayout, binding.fourthText.parent)
        // The root carries the binding under a tag key given as a raw id, and looking it up
        // returns the very same object.
        assertSame(binding, root.getTag(2131362312))
        assertTrue(mapper.getDataBinder(LayoutInflater.from(context).inflate(R.layout.fragment_cooper_test, null), R.layout.fragment_cooper_test) is CooperTestBindingImpl)
        // the root of another layout is refused
        val cooper = LayoutInflater.from(context).inflate(R.layout.fragment_cooper_test, null)
        // The root is fresh and not yet bound, so the refusal comes from the layout mismatch
        // alone.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(cooper, R.layout.content_strength_test) }
    }
}
