/*
 * Renders the service booking card in a bare ComponentActivity for one booking state at a time. It
 * checks the card's texts, whether its button is disabled, and which callback a click reaches.
 * Each test calls show, which builds a new card, replaces the activity's content and drains the
 * main looper, so ComposeTree reads a composed tree. Clicks are appended to the clicks list in the
 * order they fire, so one test can check both callbacks and their order.
 */
package app.ui.compose

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.zalnerix.ComposeTree
import com.zalnerix.common.entities.api.services.ServiceBookingState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The service booking card (kind 2): its button follows the booking state, and only the bookable states' buttons act. */
@RunWith(RobolectricTestRunner::class)
class TabSectionLambdaTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Holds one entry per callback in firing order; JUnit makes a new instance for each test, so
     * the list starts empty in every test.
     */
    private val clicks = mutableListOf<String>()

    private fun show(state: ServiceBookingState, count: Int = 3) {
        // The state goes in as its id, and the colors as the Long form of their packed value; the
        // first callback records "book" and the second "cancel", which is the order the first test
        // checks.
        val card = TabSectionLambda(null, "Room 2", "Massage", count, "With Ana", state.id, Color.Blue.value.toLong(), Color.White.value.toLong(),
            { clicks += "book" }, { clicks += "cancel" })
        // Calls the composable lambda directly with the current composer and a changed mask of 0;
        // a second show replaces the earlier card rather than adding to it.
        activity.setContent { card(androidx.compose.runtime.currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Whether the button around [text] is disabled. */
    private fun disabled(text: String): Boolean {
        val node = ComposeTree.roots(activity.window.decorView).flatMap { ComposeTree.nodes(it) }.first { ComposeTree.text(it) == text }
        // Walks up from the text node to the first node with a click action, since the text sits
        // inside the button; if no node up to the root is clickable, first throws and the test
        // fails.
        return generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config.contains(SemanticsProperties.Disabled)
    }

    @Test
    fun bookingAndCancellingGoToTheirCallbacks() {
        show(ServiceBookingState.CAN_BOOK)
        // A count of 3 is shown as "3 places", next to the name, host and room.
        assertTrue(listOf("Massage", "3 places", "With Ana", "Room 2").all { it in ComposeTree.texts(activity) })
        assertTrue(ComposeTree.clickText(activity, "Book"))
        show(ServiceBookingState.BOOKED)
        assertTrue(ComposeTree.clickText(activity, "Cancel"))
        assertEquals(listOf("book", "cancel"), clicks)
    }

    @Test
    fun soonAndEndedStatesShowDisabledButtonsAndNoCount() {
        show(ServiceBookingState.CAN_BOOK_SOON, count = 0)
        // With a count of 0 in the soon state, no places text is shown at all.
        assertFalse("0 places" in ComposeTree.texts(activity))
        assertTrue(disabled("Opens soon"))
        show(ServiceBookingState.BOOK_ENDED)
        assertTrue(disabled("Booking closed"))
    }

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}
