/*
 * Drives CalendarExerciseListDetailsFragment inside TrainingActivity, opened on session 1. It
 * checks the listed exercises, marks one done through its row's action and a confirming dialog,
 * removes one, and moves one to a chosen position. It also shows that a removal the backend
 * refuses leaves the list as it was. Each step acts on a dialog or on the view model and then
 * waits, because the results arrive asynchronously.
 */
package com.zalnerix.training.calendar.fragment

import com.zalnerix.ComposeTree
import android.os.Looper
import android.view.View
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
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
import org.robolectric.shadows.ShadowToast
import workout.SimpleExerciseViewHolder

@RunWith(RobolectricTestRunner::class)
class CalendarExerciseListDetailsFragmentTest {
    @Before
    fun startBackend() = BackendStandIn.start()

    /**
     * Runs whatever is still queued on the main looper after each test, so nothing posted during
     * one test is left pending.
     */
    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    /** The session's exercises as TrainingActivity shows them. */
    private fun open(numberSession: Int): CalendarExerciseListDetailsFragment =
        Robolectric.buildActivity(TrainingActivity::class.java, Intent().putExtra("numberSession", numberSession)).setup().get()
            .supportFragmentManager.fragments.single() as CalendarExerciseListDetailsFragment

    /** Lets the main thread run until [done] holds (the backend answers on its own thread). */
    private fun waitFor(done: () -> Boolean) = ComposeTree.waitUntil(done = done)

    /**
     * A height spec of 0 is MeasureSpec.UNSPECIFIED, so the list measures to the full height of
     * its rows and lays all of them out. Without this, findViewHolderForAdapterPosition could
     * return null for rows further down.
     */
    private fun list(fragment: CalendarExerciseListDetailsFragment) = ((fragment.view as android.view.ViewGroup).getChildAt(0) as RecyclerView).also {
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        it.layout(0, 0, 1080, it.measuredHeight)
    }

    @Test
    fun calendarWorkoutListsTheSessionsExercisesAndMarkingOneDoneUpdatesItsRow() {
        val fragment = open(1)
        waitFor { fragment.workoutListAdapter != null }
        val adapter = fragment.workoutListAdapter!!
        assertEquals(listOf("Squat", "Lunge", "Step-up", "Plank"), adapter.exercises.map { it.exercise })

        // Adapter position 1 holds exercises[0], the squat, so one row sits ahead of the
        // exercises. The same offset is why the options call below passes position 4 for
        // exercises[3].
        val squat = list(fragment).findViewHolderForAdapterPosition(1) as SimpleExerciseViewHolder
        (squat.binding.actionButton.content as View).performClick()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { adapter.exercises[0].isCompleted }
        assertTrue(adapter.exercises[0].dateValidation!!.isNotEmpty())

        fragment.onExerciseOptions(adapter.exercises[3], 4, true)
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        // The negative button removes Plank, leaving three exercises.
        waitFor { adapter.exercises.size == 3 }
    }

    @Test
    fun anExerciseMovedToTheChosenPositionStandsThereInTheSession() {
        val fragment = open(1)
        waitFor { fragment.workoutListAdapter != null }
        fragment.onExerciseOptions(fragment.workoutListAdapter!!.exercises[3], 4, true)
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick()
        // Idling lets the positions dialog opened by the neutral button appear, so getLatestDialog
        // returns it rather than the options dialog.
        shadowOf(Looper.getMainLooper()).idle()
        val positions = (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        positions.performItemClick(null, 0, 0)
        waitFor { fragment.viewModel.updatedExercise.value != null }
        // Reloading session 1 confirms that the move was stored, not only shown: Plank was last
        // and must now come first.
        fragment.viewModel.load(1)
        waitFor { fragment.viewModel.exercises.value!![0].exercise == "Plank" }
    }

    @Test
    fun aFailedRemovalLeavesTheListAndSaysSo() {
        val fragment = open(1)
        waitFor { fragment.workoutListAdapter != null }
        val adapter = fragment.workoutListAdapter!!
        // The copy with idExerciseDetail 999 names a detail the session does not have, so the
        // backend refuses the removal and the adapter keeps all four rows.
        val gone = adapter.exercises[0].copy(idExerciseDetail = 999)
        fragment.viewModel.removeExercise(gone)
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("Something went wrong. Try again.", ShadowToast.getTextOfLatestToast())
        assertEquals(4, adapter.exercises.size)
    }
}
