package app.gym.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import exercise.ExerciseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
    fun blankOrCancelledScanIsDropped() {
        val viewModel = ExerciseViewModel()
        WorkoutObserverCallbacks(viewModel, 2).invoke(scan("  "))
        WorkoutObserverCallbacks(viewModel, 2).invoke(ScanResult.parseActivityResult(Activity.RESULT_CANCELED, null))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.exerciseResult.machineCode)
    }
}
