/*
 * Checks the diary data-binding mapper. Two poll layouts inflated here must map to their own
 * bindings, and twenty-three dependent mappers must be listed. Views it cannot bind are refused in
 * three ways: null for a layout id it does not own, IllegalArgumentException for a root of another
 * layout, and RuntimeException for a plain view.
 */
package com.zalnerix.diary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.R
import diarybinding.DialogLayoutPollFaceBlockBinding
import diarybinding.ItemPollRadioButtonBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
    fun pollLayoutsMapToTheirBindingsAndOthersAreRefused() {
        val block = LayoutInflater.from(context).inflate(R.layout.dialog_layout_poll_face_block, null)
        assertTrue(mapper.getDataBinder(block, R.layout.dialog_layout_poll_face_block) is DialogLayoutPollFaceBlockBinding)
        val radio = LayoutInflater.from(context).inflate(R.layout.item_poll_radio_button, null)
        assertTrue(mapper.getDataBinder(radio, R.layout.item_poll_radio_button) is ItemPollRadioButtonBinding)
        assertEquals(23, mapper.collectDependencies().size)

        assertNull(mapper.getDataBinder(View(context), R.layout.toolbar_conversation))
        // radio was inflated from item_poll_radio_button, so its root does not fit
        // footer_custom_poll and is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(radio, R.layout.footer_custom_poll) }
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(View(context), R.layout.footer_custom_poll) }
        // The array overload is for layouts bound from several root views. For this single-root
        // layout it yields null even though the view in the array fits.
        assertNull(mapper.getDataBinder(arrayOf(block), R.layout.dialog_layout_poll_face_block))
    }
}
