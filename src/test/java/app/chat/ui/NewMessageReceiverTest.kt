/*
 * Opens home's my chats tab and takes the ConversationListViewModel scoped to the current back
 * stack entry. It then sends new-message broadcasts. One without a message id must change nothing.
 * One with an id must reload conversations filtered by the typed search and mark the sender. After
 * switching to professionals, a further broadcast must reload professionals filtered by that tab's
 * search.
 */
package app.chat.ui

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import backend.BackendStandIn
import com.zalnerix.ComposeTree
import com.zalnerix.home.HomeActivity
import messaging.ConversationListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The new-message receiver as my chats (home's chat tab) registers it, over the tab and search shown. */
@RunWith(RobolectricTestRunner::class)
class NewMessageReceiverTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aNewMessageReloadsTheListOfTheTabShownWithItsSearch() {
        BackendStandIn.start()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        assertTrue(ComposeTree.clickText(home, "My chats"))
        ComposeTree.waitUntil(300) { "Laura Trainer" in ComposeTree.texts(home) }
        // The view model is taken from the current back stack entry, so the test reads the
        // instance that the screen's receiver updates.
        val viewModel = ViewModelProvider(home.navController.currentBackStackEntry!!)[ConversationListViewModel::class.java]
        val newMessage = Intent("com.Intelinova.TgApp.NOTIFY_HAS_NEW_MESSAGES")

        // without the message's id, nothing is reloaded
        home.sendBroadcast(newMessage)
        idle()
        // Sleeps and idles again, so any reload would have finished before the emptiness checks
        // run.
        Thread.sleep(200)
        idle()
        assertTrue(viewModel.newMessagesFrom.value.isEmpty())
        assertTrue(viewModel.conversations.value.isEmpty())

        assertTrue(ComposeTree.typeInto(home, "Search", "laura"))
        home.sendBroadcast(newMessage.putExtra("ID_NEW_MESSAGE", "7"))
        ComposeTree.waitUntil(300) { viewModel.conversations.value.isNotEmpty() }
        // Only Laura Trainer matches the typed laura, which shows the search text is applied to
        // the reload.
        assertEquals(listOf("Laura Trainer"), viewModel.conversations.value.map { it.name })
        assertEquals(setOf("7"), viewModel.newMessagesFrom.value)
        // Professionals stay empty because the reload filled only the tab that is shown.
        assertTrue(viewModel.professionals.value.isEmpty())

        assertTrue(ComposeTree.clickText(home, "Professionals"))
        idle()
        assertTrue(ComposeTree.typeInto(home, "Search", "nutri"))
        // newMessage still carries id 7, because putExtra changed this same Intent earlier.
        home.sendBroadcast(newMessage)
        ComposeTree.waitUntil(300) { viewModel.professionals.value.isNotEmpty() }
        assertEquals(listOf("Nutritionists"), viewModel.professionals.value.map { it.name })
    }
}
