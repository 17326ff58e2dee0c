/*
 * Opens TrainingActivity on BackendStandIn data, which starts on the training calendar, and drives
 * it through ComposeTree. One test pages to the next month and picks a day; the other opens
 * today's booked Spinning entry. Robolectric does not launch started activities, so the second
 * test rebuilds one from the recorded Intent.
 */
package app.ui3

import android.os.Looper
import backend.BackendStandIn
import com.zalnerix.ComposeTree
import com.zalnerix.training.calendar.fragment.BookedActivityDetailsFragment
import com.zalnerix.training.trainingsession.activity.TrainingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.DateFormatSymbols
import java.util.Calendar

/** The training calendar as TrainingActivity opens on it: the next month, a day of it, and today's entries. */
@RunWith(RobolectricTestRunner::class)
class CalendarScreenTest {
    private lateinit var activity: TrainingActivity

    @Before
    fun startOnTheCalendar() {
        BackendStandIn.start()
        activity = Robolectric.buildActivity(TrainingActivity::class.java).setup().get()
    }

    @Test
    fun nextMovesTheMonthAndADayIsPicked() {
        ComposeTree.waitUntil { "Spinning" in ComposeTree.texts(activity) }
        // Rolls from day 1 of this month into the next; Calendar.add carries the year, so December
        // leads to January of the following year.
        val next = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, 1) }
        val title = "${DateFormatSymbols.getInstance().months[next.get(Calendar.MONTH)]} ${next.get(Calendar.YEAR)}"
        assertTrue(ComposeTree.clickText(activity, ">"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ComposeTree.texts(activity).toString(), title in ComposeTree.texts(activity))
        // Picks a day other than today: 15, or 16 when today is the 15th.
        val day = if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 15) "16" else "15"
        assertTrue(ComposeTree.clickText(activity, day))
        // Waits for the picked day to show in brackets and for the Spinning entry to leave the
        // list.
        ComposeTree.waitUntil { "[$day]" in ComposeTree.texts(activity) && "Spinning" !in ComposeTree.texts(activity) }
    }

    @Test
    fun aBookedActivityOpensItsDetailsWhoseBackFinishesThem() {
        // The click itself is the wait condition and is retried until the entry can be clicked.
        ComposeTree.waitUntil { ComposeTree.clickText(activity, "Spinning") }
        val started = shadowOf(activity).nextStartedActivity
        val details = Robolectric.buildActivity(TrainingActivity::class.java, started).setup().get()
        // single() fails unless exactly one fragment is attached.
        val fragment = details.supportFragmentManager.fragments.single() as BookedActivityDetailsFragment
        ComposeTree.waitUntil { "Spinning" in ComposeTree.texts(details) }
        assertEquals("Spinning", (fragment.uiState.value as details.BookedActivityDetailsState).data.name)
        assertTrue(ComposeTree.clickText(details, "Back"))
        assertTrue(details.isFinishing)
    }

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}
