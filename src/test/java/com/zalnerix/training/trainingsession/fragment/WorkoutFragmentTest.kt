package com.zalnerix.training.trainingsession.fragment

import com.zalnerix.ComposeTree
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import backend.BackendStandIn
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

    private fun open(): WorkoutFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(com.zalnerix.R.style.Theme_App)
        val fragment = WorkoutFragment().apply { arguments = bundleOf("numberSession" to 1, "numberSessionWeek" to 1, "numberSessionDay" to 2) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { fragment.workoutListAdapter != null }
        return fragment
    }

    private fun choosePosition(fragment: WorkoutFragment, index: Int, position: Int) {
        fragment.onExerciseClick(fragment.workoutListAdapter!!.exercises[index])
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, position, 0)
    }

    @Test
    fun aSessionExerciseMovesToTheChosenPositionAndIsMarkedDone() {
        val fragment = open()
        choosePosition(fragment, 0, 2)
        waitFor { fragment.viewModel.updatedExercise.value != null }
        fragment.viewModel.load()
        waitFor { fragment.viewModel.exercises.value!!.map { it.exercise } == listOf("Lunge", "Step-up", "Squat", "Plank") }

        fragment.onExerciseClick(fragment.workoutListAdapter!!.exercises[3])
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { fragment.workoutListAdapter!!.exercises[3].isCompleted }
    }

    @Test
    fun aMoveTheBackendRefusesSaysSo() {
        val fragment = open()
        fragment.workoutListAdapter!!.exercises[0] = fragment.workoutListAdapter!!.exercises[0].copy(idWorkoutHeader = 9)
        choosePosition(fragment, 0, 1)
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("Something went wrong. Try again.", ShadowToast.getTextOfLatestToast())
    }
}
