/*
 * Checks the chat data-binding mapper under Robolectric: one root inflated from
 * toolbar_conversation must map to ToolbarConversationBinding, and the same root is then reused to
 * pin down each kind of refusal. A layout id the mapper does not own gives null, a root that does
 * not fit the layout throws, and the array overload gives null for this single-root layout.
 */
package com.zalnerix.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import bindings.ToolbarConversationBinding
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
    fun chatLayoutsMapToTheirBindingsAndOthersAreRefused() {
        val toolbar = LayoutInflater.from(context).inflate(R.layout.toolbar_conversation, null)
        assertTrue(mapper.getDataBinder(toolbar, R.layout.toolbar_conversation) is ToolbarConversationBinding)
        // collectDependencies lists the other mappers this one draws on, and the test expects
        // exactly seven.
        assertEquals(7, mapper.collectDependencies().size)

        assertNull(mapper.getDataBinder(View(context), R.layout.videocall_component))
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(toolbar, R.layout.item_input_message) }
        // A bare View, not inflated from any layout, is refused with a RuntimeException rather
        // than the mismatch exception above.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(View(context), R.layout.item_input_message) }
        assertNull(mapper.getDataBinder(arrayOf(toolbar), R.layout.toolbar_conversation))
    }
}
