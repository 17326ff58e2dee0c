/*
 * Covers two guards of the exercise in progress: a series list composed as read-only offers
 * neither Delete nor opening a serie, and a QR scan that is blank or cancelled leaves the machine
 * code unset.
 */
package app.gym.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import com.journeyapps.barcodescanner.ScanIntentResult
import com.zalnerix.ComposeTree
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import org.junit.After
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import exercise.ExerciseViewModel
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The exercise in progress: read-only series, and a QR scan that brings no code. */
@RunWith(RobolectricTestRunner::class)
class ExerciseInProgressTest {
    /**
     * Builds a successful scanner result whose SCAN_RESULT extra is contents, the extra
     * parseActivityResult reads.
     */
    private fun scan(contents: String?) =
        ScanIntentResult.parseActivityResult(Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", contents))

    @Test
    fun readOnlySeriesNeitherOpenNorDelete() {
        val opened = mutableListOf<Any?>()
        val readOnly = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        readOnly.setContent {
            // The first false makes the list read-only; the open callback records any serie it
            // receives, so an empty list afterwards shows no click got through.
            PaddedSeriesListLambda(false, listOf(WorkoutSeries(10, 40f)), { s -> opened += s }, 0L, false, null, null, null, {})
                .invoke(PaddingValues(), currentComposer, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ComposeTree.texts(readOnly).contains("Delete"))
        // The serie's row must not take a click.
        assertFalse(ComposeTree.clickText(readOnly, "10 reps"))
        assertTrue(opened.isEmpty())
    }

    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun blankOrCancelledScanIsDropped() {
        val viewModel = ExerciseViewModel()
        // Contents of only spaces count as blank, and the cancelled result carries no intent at
        // all.
        WorkoutObserverCallbacks(viewModel, 2).invoke(scan("  "))
        WorkoutObserverCallbacks(viewModel, 2).invoke(ScanIntentResult.parseActivityResult(Activity.RESULT_CANCELED, null))
        // Idling lets any work the callback queued finish before machineCode is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.exerciseResult.machineCode)
    }
}
