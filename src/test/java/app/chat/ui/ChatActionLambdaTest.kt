/*
 * Checks three ChatActionLambda actions under Robolectric. Resetting the chat list clears its
 * stored preferences and new-message marks, then reloads conversations. Choosing a professional
 * category in home's my chats opens the new-chat activity for that category. The show-more action
 * pages through history and retries a page that failed.
 */
package app.chat.ui

import android.os.Looper
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import backend.BackendStandIn
import com.zalnerix.ComposeTree
import com.zalnerix.chat.ui.activities.ProfessionalForNewChatActivity
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import com.zalnerix.home.HomeActivity
import history.HistoryViewModel
import history.LoadPageJob
import kotlinx.coroutines.runBlocking
import loadmore.LoadMoreState
import messaging.ConversationListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** ChatActionLambda's chat actions as their callers make them, and the paging rule of its history action. */
@RunWith(RobolectricTestRunner::class)
class ChatActionLambdaTest {
    /**
     * Runs after each test to execute pending main-thread tasks, so work posted by one test
     * finishes before the next test starts.
     */
    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun resettingTheChatSetsItsPreferencesBackAndReloadsTheList() {
        BackendStandIn.start()
        val viewModel = GlobalContext.get().get<ConversationListViewModel>()
        val prefs = viewModel.chatPreferences
        // Seeds a set flag, a draft text and a count of 4, so each assertion below can observe the
        // reset changing them.
        prefs.sharedPreferences.edit().putBoolean(prefs.flagKey, true).putString(prefs.textKey, "draft").putInt(prefs.countKey, 4).apply()
        viewModel.newMessagesFrom.value = setOf("7")
        // The action is expected to flip this holder to true; starting it at false makes the
        // change visible.
        val reset = mutableStateOf<Any?>(false)
        ChatActionLambda(viewModel, 0, reset).invoke()
        // The reload finishes after the action returns, so the test waits for a non-empty list
        // before checking.
        ComposeTree.waitUntil { viewModel.conversations.value.isNotEmpty() }
        assertFalse(prefs.sharedPreferences.getBoolean(prefs.flagKey, true))
        assertFalse(prefs.sharedPreferences.contains(prefs.textKey))
        // The count reads 1 after the reset. It is not the old 4, and not the 0 default that a
        // removed key would give.
        assertEquals(1, prefs.sharedPreferences.getInt(prefs.countKey, 0))
        assertEquals(true, reset.value)
        assertTrue(viewModel.newMessagesFrom.value.isEmpty())
    }

    @Test
    fun aProfessionalCategoryOfMyChatsOpensANewChatWithIt() {
        BackendStandIn.start()
        // setup drives the activity to resumed, and idling the looper lets the first composition
        // settle before texts are searched.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val activity = home.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ComposeTree.clickText(activity, "My chats"))
        // Waits, with a limit of 300, for the professionals tab to appear after opening my chats.
        ComposeTree.waitUntil(300) { ComposeTree.texts(activity).contains("Professionals") }
        assertTrue(ComposeTree.clickText(activity, "Professionals"))
        ComposeTree.waitUntil(300) { ComposeTree.texts(activity).contains("Nutritionists") }
        assertTrue(ComposeTree.clickText(activity, "Nutritionists"))
        // The category tap starts an activity instead of changing the screen, so the intent is
        // read from the shadow's queue of started activities.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ProfessionalForNewChatActivity::class.java.name, started.component?.className)
        assertEquals("Nutritionists", (started.getSerializableExtra("category") as ProfessionalCategory).name)
        // the new chat's screen covers home: my chats' receivers are let go
        home.pause()
    }

    @Test
    fun showMoreLoadsTheNextPageUntilAShortOneAndAFailedPageIsAskedAgain() {
        // The loader throws once at offset 20 and succeeds after that. It caps items at 30, so
        // with 20 per page the second page holds 10 items.
        var fail = true
        val viewModel = HistoryViewModel { offset, count ->
            if (offset == 20 && fail) { fail = false; error("offline") }
            (offset until minOf(offset + count, 30)).toList()
        }
        // Loads the first page directly: min(0 + 20, 30) gives items 0 to 19.
        runBlocking { LoadPageJob(viewModel, true, null, null, null).invoke(this) }
        assertEquals((0 until 20).toList(), viewModel.items.value)
        // the row's state as the screen collects it
        val row = object : State<Any?> { override val value get() = viewModel.loadMoreState.value }
        // The next-page request hits the failing offset 20. The test expects offset to stay 0 and
        // the row to offer show more again.
        ChatActionLambda(row, 18, viewModel).invoke()
        ComposeTree.waitUntil { row.value != LoadMoreState.LOADING }
        assertEquals(0, viewModel.offset)
        assertEquals(LoadMoreState.SHOW_MORE, row.value)
        // The retry now returns 20 until 30, which is 10 items. That is fewer than a page, so the
        // row is expected to become HIDDEN.
        ChatActionLambda(row, 18, viewModel).invoke()
        ComposeTree.waitUntil { row.value == LoadMoreState.HIDDEN }
        assertEquals((0 until 30).toList(), viewModel.items.value)
    }
}
