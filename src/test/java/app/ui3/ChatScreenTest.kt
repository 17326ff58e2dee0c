package app.ui3

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import backend.BackendStandIn
import com.zalnerix.ComposeTree
import messaging.MessagesViewModel
import messaging.RoomViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My chats: a conversation's click opens its room, where sent messages show and blank text is not sent; back returns. */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(condition: () -> Boolean) = ComposeTree.waitUntil(rounds = 300, done = condition)

    @Test
    fun aConversationOpensItsRoomWhereTwoMessagesAreSent() {
        BackendStandIn.start()
        val actions = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppUtils.ChatScreen({ actions += it }, activity.getViewModel(), activity.getViewModel(), activity.getViewModel()) }
        waitUntil { ComposeTree.texts(activity).containsAll(listOf("Laura Trainer", "Marc Nutritionist")) }
        assertTrue(ComposeTree.texts(activity).contains("Search conversations"))

        assertTrue(ComposeTree.clickText(activity, "Laura Trainer"))
        waitUntil { ComposeTree.texts(activity).contains("Video call") }
        for (text in listOf("Hello", "See you at six", "   ")) {
            assertTrue(ComposeTree.typeInto(activity, "Write a message", text))
            shadowOf(Looper.getMainLooper()).idle()
            ComposeTree.clickText(activity, "Send")
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("Hello", "See you at six"), activity.getViewModel<MessagesViewModel>().messages.value.map { it.body })
        assertTrue(ComposeTree.texts(activity).containsAll(listOf("Hello", "See you at six")))

        assertTrue(ComposeTree.clickText(activity, "Video call"))
        assertEquals(listOf("CH1"), actions)
        assertTrue(ComposeTree.clickText(activity, "Back"))
        waitUntil { !ComposeTree.texts(activity).contains("Video call") }
        assertNull(activity.getViewModel<RoomViewModel>().activeRoom.value)
        assertFalse(ComposeTree.texts(activity).contains("Hello"))
    }
}
