/*
 * Exercises two chat views that are built directly from a themed context with no parent. The
 * incoming call card is wired through VideocallComponentConfig. The send bar enables its button
 * only while the text field holds more than blanks.
 */
package com.zalnerix.chat.ui.components

import android.view.ContextThemeWrapper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import chatcomponents.BottomBarCallback
import chatcomponents.VideocallComponentConfig
import com.zalnerix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatComponentsTest {
    /**
     * Wraps the application context in Theme_App so the views resolve their themed attributes from
     * it.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_App)

    @Test
    fun theIncomingCallCardAnswersAndDeclinesItsCall() {
        val card = VideoCallComponent(context, null)
        val calls = mutableListOf<String>()
        // The call id passed third comes back as the argument of both the answer handler and the
        // decline handler, which the recorded strings show.
        card.setConfigComponent(VideocallComponentConfig("Laura", null, "CALL1", { calls += "answer $it" }, { calls += "decline $it" }))
        assertEquals("Laura", card.binding.titleText.text.toString())
        card.binding.answerButton.performClick()
        card.binding.declineButton.performClick()
        // Both clicks reached their handlers from a single configuration, in the order they were
        // clicked.
        assertEquals(listOf("answer CALL1", "decline CALL1"), calls)
    }

    @Test
    fun theSendBarSendsTypedTextButNotAnEmptyField() {
        val bar = BottomBarSendMessageComponent(context, null)
        val sent = mutableListOf<String>()
        bar.callback = object : BottomBarCallback {
            override fun onSendMessage(text: String) { sent += text }
        }
        // a disabled button takes no touch: the field must hold more than blanks
        bar.binding.etMessage.setText("  ")
        assertFalse(bar.binding.ivSendMessage.isEnabled)
        bar.binding.etMessage.setText("Hello")
        assertTrue(bar.binding.ivSendMessage.isEnabled)
        bar.binding.ivSendMessage.performClick()
        assertEquals(listOf("Hello"), sent)
        // resetInput returns the bar to its idle state. The send button is disabled again, as an
        // empty field requires, and pbSendingMessage is hidden without taking layout space.
        bar.resetInput()
        assertFalse(bar.binding.ivSendMessage.isEnabled)
        assertEquals(View.GONE, bar.binding.pbSendingMessage.visibility)
    }
}
