package app.gym.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import com.zalnerix.ComposeTree
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import org.junit.After
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import exercise.ExerciseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scan.ScanResult
import status.ExerciseStatusGym

/** The exercise in progress, as App's Koin makes it: its note, rest status, QR scan and result. */
@RunWith(RobolectricTestRunner::class)
class ExerciseInProgressTest {
    private fun scan(contents: String?) =
        ScanResult.parseActivityResult(Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", contents))

    @Test
    fun noteRestAndScanMakeTheResult() {
        val viewModel = GlobalContext.get().get<ExerciseViewModel>()
        WorkoutObserverCallbacks(viewModel, 0).invoke("Seat at 4")
        WorkoutObserverCallbacks(viewModel, 1).invoke(ExerciseStatusGym.RESTING)
        WorkoutObserverCallbacks(viewModel, 2).invoke(scan("machine-12"))
        shadowOf(Looper.getMainLooper()).idle()
        var result: Any? = null
        ExerciseResultNotifier({ result = it }, viewModel, 0).invoke()
        assertEquals(ExerciseViewModel.ExerciseState("Seat at 4", ExerciseStatusGym.RESTING, "machine-12"), result)
    }

    @Test
    fun seriesOpenForEditingAndDeleteOnlyWhileEditable() {
        val series = listOf(WorkoutSeries(10, 40f), WorkoutSeries(8, 45f))
        val opened = mutableListOf<Any?>()
        val deleted = mutableListOf<Any?>()
        fun show(editable: Boolean) = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().also {
            it.setContent {
                PaddedSeriesListLambda(false, series, { s -> opened += s }, 0L, editable, null, null, null, { s -> deleted += s })
                    .invoke(PaddingValues(), currentComposer, 0)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
        val activity = show(true)
        assertTrue(ComposeTree.clickText(activity, "8 reps"))
        assertEquals(listOf<Any?>(series[1]), opened)
        assertTrue(ComposeTree.clickText(activity, "Delete"))
        assertEquals(listOf<Any?>(series[0]), deleted)

        val readOnly = show(false)
        assertFalse(ComposeTree.texts(readOnly).contains("Delete"))
        assertFalse(ComposeTree.clickText(readOnly, "10 reps"))
    }

    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun blankOrCancelledScanIsDropped() {
        val viewModel = ExerciseViewModel()
        WorkoutObserverCallbacks(viewModel, 2).invoke(scan("  "))
        WorkoutObserverCallbacks(viewModel, 2).invoke(ScanResult.parseActivityResult(Activity.RESULT_CANCELED, null))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.exerciseResult.machineCode)
    }
}
