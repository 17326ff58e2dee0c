/*
 * Opens a ConversationActivity for an active conversation and tests its ConversationFragment. It
 * checks the incoming call card that UiTaskRunnable with 0 brings up, and that the loading view is
 * hidden after start. conversation() passes the conversation as an extra, drains the looper, and
 * takes the first child of the NavHostFragment as the fragment. The call test runs the runnable
 * directly, then clicks answer and decline. It drains the looper after each click so the call view
 * model's state has settled before it is read.
 */
package app.ui.dispatch

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.chat.R
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UiTaskRunnableTest {
    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    private fun conversation(): ConversationFragment {
        val activity = Robolectric.buildActivity(
            ConversationActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ConversationActivity::class.java)
                .putExtra("conversation", ConversationActive("CH-CALL", "7", "Laura Trainer", null)),
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Takes the nav host's first child fragment, assuming it is the conversation screen;
        // first() throws if the host has no child yet.
        return host.childFragmentManager.fragments.first() as ConversationFragment
    }

    @Test
    fun theIncomingCallCardAnswersOrDeclinesTheCallOfItsRoom() {
        val fragment = conversation()
        val card = fragment.binding.cardVideocallComponent
        assertEquals(View.GONE, card.visibility)
        // run() is called on the test thread itself, so the card is already visible when it
        // returns.
        UiTaskRunnable(fragment, 0, RoomActive("R1", "Laura Trainer", null)).run()
        assertEquals(View.VISIBLE, card.visibility)
        val call = fragment.binding.videocallComponent.binding
        assertEquals("Laura Trainer", call.titleText.text.toString())

        call.answerButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Answering records the room id from the RoomActive, R1, not the conversation's own id.
        assertEquals("R1", fragment.callViewModel.answeredCall.value)

        call.declineButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, card.visibility)
        // Declining both hides the card and adds the room id to the declined set.
        assertTrue("R1" in fragment.callViewModel.declinedCalls)
    }

    @Test
    fun theLoadingViewGoesOnceTheMessagesAreShown() {
        val fragment = conversation()
        assertEquals(View.GONE, fragment.binding.loadingView.visibility)
    }
}
