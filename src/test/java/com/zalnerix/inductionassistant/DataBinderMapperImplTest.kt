/*
 * Checks the data-binding mapper of the induction assistant module. A layout id paired with a root
 * inflated from that layout yields its binding class, and a root from another layout is rejected.
 * The test also pins the number of mappers the module depends on at eight.
 */
package com.zalnerix.inductionassistant

import android.content.Context
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import inductionbinding.InductionAssistantProgressSnackbarBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    @Test
    fun theAssistantsLayoutsMapToTheirBindingsAndNoOther() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext<Context>())
        val mapper = DataBinderMapperImpl()
        val snackbar = inflater.inflate(R.layout.snackbar_induction_assistant_progress, null)
        val binding = mapper.getDataBinder(snackbar, R.layout.snackbar_induction_assistant_progress)
        assertTrue(binding is InductionAssistantProgressSnackbarBinding)
        // The binding wraps the inflated view itself, so its root is the very same object.
        assertSame(snackbar, binding.root)
        // the root of the list layout is no snackbar
        val list = inflater.inflate(R.layout.fragment_induction_assistant_list, null)
        // A root from the list layout does not match the snackbar layout's id, so the mapper
        // throws instead of building a binding.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(list, R.layout.snackbar_induction_assistant_progress) }
        // collectDependencies returns the mappers of the modules this one draws on, and the test
        // pins that list at 8 entries.
        assertEquals(8, mapper.collectDependencies().size)
    }
}
