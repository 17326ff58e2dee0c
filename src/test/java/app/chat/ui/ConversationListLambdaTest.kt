/*
 * Composes my chats' list header and a divider in a bare ComponentActivity. The selected tab and
 * the search text are driven through two mutable states. The test checks that the search label
 * follows the tab and that the empty-state text shows with no conversations. It also checks that a
 * tab tap updates the type and that typing updates the query.
 */
package app.chat.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import chatcontent.ChatContentType
import com.zalnerix.ComposeTree
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My chats' list header and empty state: the search label follows the tab, typing and header taps reach the screen. */
@RunWith(RobolectricTestRunner::class)
class ConversationListLambdaTest {
    @Test
    fun theSearchLabelFollowsTheTabAndTheEmptyStateShows() {
        // These are hoisted states: the header reads type and query from them and writes back
        // through its callbacks, so the assertions can read what the UI changed.
        val type = mutableStateOf(ChatContentType.INBOX)
        val query = mutableStateOf("")
        val headerActions = mutableListOf<Any?>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LazyColumn {
                item {
                    ConversationListLambda(
                        false, false, { a: Any? -> headerActions += a }, "My chats", type.value, 0xFF1E6FD9.toInt(),
                        listOf("Conversations" to true, "Professionals" to true), { t: ChatContentType -> type.value = t },
                        true, query.value, { t: String -> query.value = t },
                    )(this, currentComposer, 0)
                }
                // The divider item sits below the header, and its callback does nothing.
                item { ChatDividerLambda(0xFF757575.toInt(), 0xFF212121, {})(this, currentComposer, 0) }
            }
        }
        // Lets the first composition run before any texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        val texts = ComposeTree.texts(activity)
        assertTrue(texts.containsAll(listOf("My chats", "Search conversations", "No conversations yet")))

        // The tap calls the type callback, and recomposition then relabels the search field; the
        // idle below waits for that.
        assertTrue(ComposeTree.clickText(activity, "Professionals"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ChatContentType.PROFESSIONALS, type.value)
        assertTrue(ComposeTree.texts(activity).contains("Search professionals"))
        assertFalse(ComposeTree.texts(activity).contains("Search conversations"))

        // Types into the field found by its new label, so passing also shows that the label
        // changed before the text reached query.
        assertTrue(ComposeTree.typeInto(activity, "Search professionals", "Ana"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Ana", query.value)
    }

    /**
     * Executes pending main-thread tasks after the test, so nothing posted here runs during the
     * next test.
     */
    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}
