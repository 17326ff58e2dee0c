/*
 * Opens a workout's first session from the training calendar by tapping Full body and then Session
 * 1, and drives WorkoutFragment's exercise dialog. Picking a position in the dialog's list moves
 * the exercise there, and its positive button marks the exercise done. A move for an exercise
 * carrying idWorkoutHeader 9 is refused with a toast.
 */
package com.zalnerix.training.trainingsession.fragment

import com.zalnerix.ComposeTree
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import backend.BackendStandIn
import com.zalnerix.training.trainingsession.activity.TrainingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WorkoutFragmentTest {
    @Before
    fun startBackend() = BackendStandIn.start()

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) = ComposeTree.waitUntil(done = done)

    /** The calendar's workout opens its summary, whose first session opens its exercises. */
    private fun open(): WorkoutFragment {
        val activity = Robolectric.buildActivity(TrainingActivity::class.java).setup().get()
        waitFor { ComposeTree.clickText(activity, "Full body") }
        waitFor { ComposeTree.clickText(activity, "Session 1") }
        // Waits for WorkoutFragment's adapter, not only for the click, because the adapter is set
        // once the session's exercises have arrived.
        waitFor { (activity.supportFragmentManager.fragments.last() as? WorkoutFragment)?.workoutListAdapter != null }
        return activity.supportFragmentManager.fragments.last() as WorkoutFragment
    }

    /**
     * The position is the zero-based index in the dialog's list. For example, moving index 0 to
     * position 2 turns Squat, Lunge, Step-up, Plank into Lunge, Step-up, Squat, Plank.
     */
    private fun choosePosition(fragment: WorkoutFragment, index: Int, position: Int) {
        fragment.onExerciseClick(fragment.workoutListAdapter!!.exercises[index])
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, position, 0)
    }

    @Test
    fun aSessionExerciseMovesToTheChosenPositionAndIsMarkedDone() {
        val fragment = open()
        // The fragment's arguments name session 1, week 1 and day 1.
        assertEquals(listOf(1, 1, 1), fragment.getArgs().run { listOf(numberSession, numberSessionWeek, numberSessionDay) })
        choosePosition(fragment, 0, 2)
        waitFor { fragment.workoutListAdapter!!.exercises.map { it.exercise } == listOf("Lunge", "Step-up", "Squat", "Plank") }

        // The same dialog also has a positive button, which marks the exercise done instead of
        // moving it.
        fragment.onExerciseClick(fragment.workoutListAdapter!!.exercises[3])
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { fragment.workoutListAdapter!!.exercises[3].isCompleted }
    }

    @Test
    fun aMoveTheBackendRefusesSaysSo() {
        val fragment = open()
        // The adapter's list is changed in place, so the dialog opened next hands the altered copy
        // to the move.
        fragment.workoutListAdapter!!.exercises[0] = fragment.workoutListAdapter!!.exercises[0].copy(idWorkoutHeader = 9)
        choosePosition(fragment, 0, 1)
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("Something went wrong. Try again.", ShadowToast.getTextOfLatestToast())
    }
}
