package app.chat.ui

import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import chatcontent.ChatContentType
import messaging.ConversationListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.jvm.internal.Ref

/** The receiver as the app registers it for the new-message broadcast, with the list's view model from Koin. */
@RunWith(RobolectricTestRunner::class)
class NewMessageReceiverTest {
    private lateinit var viewModel: ConversationListViewModel
    private val tab = Ref.ObjectRef<androidx.compose.runtime.MutableState<ChatContentType>>()

    @Before
    fun start() {
        BackendStandIn.start()
        viewModel = GlobalContext.get().get()
    }

    private fun broadcast(type: ChatContentType, search: String, intent: Intent) {
        tab.element = mutableStateOf(type)
        val receiver = NewMessageReceiver(viewModel, tab, mutableStateOf(search))
        receiver.onReceive(ApplicationProvider.getApplicationContext(), intent)
    }

    private fun newMessage() = Intent("com.Intelinova.TgApp.NOTIFY_HAS_NEW_MESSAGES").putExtra("ID_NEW_MESSAGE", "7")

    private fun settle(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun aNewMessageOnTheInboxTabReloadsTheConversationsWithTheSearch() {
        broadcast(ChatContentType.INBOX, "laura", newMessage())
        settle { viewModel.conversations.value.isNotEmpty() }
        assertEquals(listOf("Laura Trainer"), viewModel.conversations.value.map { it.name })
        assertEquals(setOf("7"), viewModel.newMessagesFrom.value)
        assertTrue(viewModel.professionals.value.isEmpty())
    }

    @Test
    fun onTheProfessionalsTabItReloadsTheProfessionalsOnly() {
        broadcast(ChatContentType.PROFESSIONALS, "nutri", newMessage())
        settle { viewModel.professionals.value.isNotEmpty() }
        assertEquals(listOf("Nutritionists"), viewModel.professionals.value.map { it.name })
        assertTrue(viewModel.conversations.value.isEmpty())
    }

    @Test
    fun aBroadcastWithoutTheMessageIdOrOfAnotherActionIsIgnored() {
        broadcast(ChatContentType.INBOX, "", Intent("com.Intelinova.TgApp.NOTIFY_HAS_NEW_MESSAGES"))
        broadcast(ChatContentType.INBOX, "", Intent("other").putExtra("ID_NEW_MESSAGE", "7"))
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.conversations.value.isEmpty())
        assertTrue(viewModel.newMessagesFrom.value.isEmpty())
    }
}
