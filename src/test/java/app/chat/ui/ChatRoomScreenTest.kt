package app.chat.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.zalnerix.ComposeTree
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import messaging.MessagesViewModel
import messaging.RoomViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chat room: sent messages show, blank text is not sent, the header's action and back. */
@RunWith(RobolectricTestRunner::class)
class ChatRoomScreenTest {
    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun twoMessagesSentShowAndBlankTextIsNotSent() {
        val rooms = RoomViewModel().apply { openRoom(RoomActive("ROOM-1", "Laura Trainer", null)) }
        val messages = MessagesViewModel()
        val actions = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val room by rooms.activeRoom.collectAsState()
            ChatRoomScreen(0xFF1E6FD9, room, messages, rooms, activity) { actions += it }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ComposeTree.texts(activity).contains("Laura Trainer"))

        for (text in listOf("Hello", "See you at six", "   ")) {
            assertTrue(ComposeTree.typeInto(activity, "Write a message", text))
            shadowOf(Looper.getMainLooper()).idle()
            ComposeTree.clickText(activity, "Send")
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("Hello", "See you at six"), messages.messages.value.map { it.body })
        assertTrue(ComposeTree.texts(activity).toString(), ComposeTree.texts(activity).containsAll(listOf("Hello", "See you at six")))

        assertTrue(ComposeTree.clickText(activity, "Video call"))
        assertEquals(listOf("ROOM-1"), actions)
        assertTrue(ComposeTree.clickText(activity, "Back"))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(rooms.activeRoom.value)
    }
}
