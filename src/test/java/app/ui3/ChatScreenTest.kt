/*
 * Opens HomeActivity on BackendStandIn data, switches to the My chats tab and walks through one
 * conversation: opening its room, sending messages, starting the video call and going back. View
 * models are read through a ViewModelProvider over the back-stack entry that is current on the
 * chats list. This lets the test check the messages and the active room behind the UI.
 */
package app.ui3

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import backend.BackendStandIn
import com.zalnerix.ComposeTree
import com.zalnerix.chat.ui.activities.VideoCallActivity
import com.zalnerix.home.HomeActivity
import messaging.MessagesViewModel
import messaging.RoomViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My chats, as home's chat tab shows it: a conversation's click opens its room, where sent messages show and blank text is not sent; back returns. */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Allows up to 300 rounds for each wait.
     */
    private fun waitUntil(condition: () -> Boolean) = ComposeTree.waitUntil(rounds = 300, done = condition)

    @Test
    fun aConversationOpensItsRoomWhereTwoMessagesAreSentAndItsCallStarts() {
        BackendStandIn.start()
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Lets home compose before its tab is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ComposeTree.clickText(activity, "My chats"))
        waitUntil { ComposeTree.texts(activity).containsAll(listOf("Laura Trainer", "Marc Nutritionist")) }
        assertTrue(ComposeTree.texts(activity).contains("Search conversations"))
        // Captured while the chats list is current, so later reads use that entry's view models.
        val chat = ViewModelProvider(activity.navController.currentBackStackEntry!!)

        assertTrue(ComposeTree.clickText(activity, "Laura Trainer"))
        waitUntil { ComposeTree.texts(activity).contains("Video call") }
        // The third text is only spaces; the check below shows that only the first two end up as
        // messages.
        for (text in listOf("Hello", "See you at six", "   ")) {
            assertTrue(ComposeTree.typeInto(activity, "Write a message", text))
            shadowOf(Looper.getMainLooper()).idle()
            ComposeTree.clickText(activity, "Send")
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("Hello", "See you at six"), chat[MessagesViewModel::class.java].messages.value.map { it.body })
        assertTrue(ComposeTree.texts(activity).containsAll(listOf("Hello", "See you at six")))

        assertTrue(ComposeTree.clickText(activity, "Video call"))
        // The call button starts VideoCallActivity, which Robolectric only records.
        assertEquals(VideoCallActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(ComposeTree.clickText(activity, "Back"))
        waitUntil { !ComposeTree.texts(activity).contains("Video call") }
        // Back clears the active room and removes its messages from the screen.
        assertNull(chat[RoomViewModel::class.java].activeRoom.value)
        assertFalse(ComposeTree.texts(activity).contains("Hello"))
    }
}
