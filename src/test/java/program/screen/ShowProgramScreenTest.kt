/*
 * Opens ProgramsActivity with a "programId" extra after BackendStandIn.start(), waits for its load
 * by polling what it shows, and checks a program's weeks, opening a week's workout, deleting a
 * week, and the inactive and missing cases. The ids "p1", "p2" and "p9" pick those three cases
 * from the data served after start. shownWhen also reads any showing dialog, so an error dialog
 * counts as part of the screen.
 */
package program.screen

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.zalnerix.ComposeTree
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The assigned program screen as home opens it (ProgramsActivity with programId), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShowProgramScreenTest {
    @Before
    fun start() = BackendStandIn.start()

    /**
     * Each call builds a new activity, so opening it again shows what the backend now holds, not
     * what the previous screen kept.
     */
    private fun open(idProgram: String) = Robolectric.buildActivity(
        ProgramsActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), ProgramsActivity::class.java).putExtra("programId", idProgram)
    ).setup().get()

    /** What the screen shows once [done] holds for it. */
    private fun shownWhen(activity: ProgramsActivity, done: (List<String>) -> Boolean): List<String> {
        // Polls up to 300 times with 20 ms sleeps, about six seconds, then fails and prints the
        // activity's texts.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            // A showing dialog lives in its own window outside the activity, so its texts are read
            // from its decor view and appended.
            val texts = ComposeTree.texts(activity) + (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
                ?.let { v -> ComposeTree.roots(v).flatMap { ComposeTree.nodes(it) }.mapNotNull { ComposeTree.text(it) } } ?: emptyList())
            if (done(texts)) return texts
            Thread.sleep(20)
        }
        throw AssertionError("timed out: " + ComposeTree.texts(activity))
    }

    @Test
    fun showsTheWeeksOpensAWeeksWorkoutAndDeletesAWeek() {
        val activity = open("p1")
        // Waits for the second week's start line, so both weeks have loaded before the check.
        val weeks = shownWhen(activity) { "Starts 2026-01-12" in it }
        assertTrue(weeks.containsAll(listOf("Strength in four weeks", "Week 1", "Starts 2026-01-05", "Week 2", "Delete")))

        // Tapping Week 2 starts SeeWorkoutActivity with that week's workoutId, "w2".
        assertTrue(ComposeTree.clickText(activity, "Week 2"))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SeeWorkoutActivity::class.java.name, opened.component!!.className)
        assertEquals("w2", opened.getStringExtra("workoutId"))

        // "Delete" removes Week 1; the wait then needs the first week's start line gone while the
        // second's remains.
        assertTrue(ComposeTree.clickText(activity, "Delete"))
        assertFalse("Week 1" in shownWhen(activity) { "Starts 2026-01-05" !in it && "Starts 2026-01-12" in it })
        // A freshly opened screen no longer lists Week 1, so the deletion held on the backend and
        // not only on the screen.
        assertFalse("Week 1" in shownWhen(open("p1")) { "Starts 2026-01-12" in it })
    }

    @Test
    fun anInactiveProgramClosesAndAMissingOneShowsTheError() {
        val inactive = open("p2")
        // Used only as a wait: an inactive program makes the activity finish.
        shownWhen(inactive) { inactive.isFinishing }

        val missing = open("p9")
        // A missing program shows the error dialog with its "Accept" button, found through the
        // dialog texts.
        shownWhen(missing) { "Something went wrong" in it && "Accept" in it }
    }

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}
