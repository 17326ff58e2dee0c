/*
 * Opens the conversation screen on a ConversationActive extra and checks it from two sides.
 * Sending two messages adds them to the list and empties the input bar. While the screen is
 * resumed, it is recorded in shared preferences as the foreground chat, and pausing it clears that
 * record. open() uses setup(), so the activity is already created, started and resumed when the
 * assertions run.
 */
package com.zalnerix.chat

import D9.AppState
import W8.SharedPreferenceManager
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.components.BottomBarSendMessageComponent
import com.zalnerix.chat.ui.components.ToolbarConversationComponent
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConversationActivityTest {
    /**
     * Built on the application context, the preferences read back what the activity writes there.
     */
    private val preferences = SharedPreferenceManager(ApplicationProvider.getApplicationContext())

    private fun open(sid: String) = Robolectric.buildActivity(
        ConversationActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), ConversationActivity::class.java)
            .putExtra("conversation", ConversationActive(sid, "7", "Laura Trainer", null, isOnline = true)),
    ).setup()

    @Test
    fun twoMessagesSentAppearInTheConversation() {
        val activity = open("CH-SEND").get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Laura Trainer", activity.findViewById<ToolbarConversationComponent>(R.id.toolbar_conversation)!!.binding.tvToolbarConversationName.text.toString())
        val bar = activity.findViewById<BottomBarSendMessageComponent>(R.id.bottom_bar_send_message)!!
        for (text in listOf("Hello", "See you at six")) {
            bar.binding.etMessage.setText(text)
            // Each send is followed by idling the main looper, so the message reaches the list
            // before the next one is typed.
            bar.binding.ivSendMessage.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val list = activity.findViewById<RecyclerView>(R.id.duration)!!
        // The list has not been laid out under the test runner, so measuring and laying it out
        // here creates the view holders that findViewHolderForAdapterPosition needs.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(2, list.adapter!!.itemCount)
        // The second message sent is at adapter position 1, right after the first.
        assertEquals("See you at six", (list.findViewHolderForAdapterPosition(1)!!.itemView as TextView).text.toString())
        // sending resets the bar
        assertEquals("", bar.binding.etMessage.text.toString())
    }

    @Test
    fun theConversationOnScreenIsTheForegroundChatUntilItPauses() {
        val controller = open("CH-FOREGROUND")
        // After setup the conversation's sid is the foreground chat, its app state is
        // NOTIFICATION_FOREGROUND_CHAT and background notification is off.
        assertEquals("CH-FOREGROUND", preferences.currentForegroundChat)
        assertEquals(AppState.NOTIFICATION_FOREGROUND_CHAT, preferences.currentAppState)
        assertFalse(preferences.isNotificationBackground)
        // Pausing clears the foreground chat and the app state, and turns background notification
        // back on.
        controller.pause()
        assertNull(preferences.currentForegroundChat)
        assertNull(preferences.currentAppState)
        assertTrue(preferences.isNotificationBackground)
    }
}
