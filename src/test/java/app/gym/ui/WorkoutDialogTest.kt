/*
 * Composes a WorkoutDialogLambda in a bare activity and clicks through the timer settings it
 * renders. Its first two arguments are the minute and mode callbacks, which the test records in
 * lists.
 */
package app.gym.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import com.zalnerix.ComposeTree
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The timer settings' mode and minutes. */
@OptIn(ExperimentalMaterialApi::class)
@RunWith(RobolectricTestRunner::class)
class WorkoutDialogTest {
    /**
     * Color.value is an unsigned packed long; toLong passes the same bits where a Long is
     * expected.
     */
    private val black = Color.Black.value.toLong()

    private fun show(lambda: WorkoutDialogLambda): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The lambda is called directly inside setContent with the current composer and 0.
        activity.setContent { lambda(currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun timerSettingsPickAModeAndMinutes() {
        val modes = mutableListOf<Any?>()
        val minutes = mutableListOf<Any?>()
        val activity = show(
            WorkoutDialogLambda({ m: Any? -> minutes.add(m) }, { m: Any? -> modes.add(m) }, false, TimerMode.TIMER, { _: Any? -> },
                false, false, black, black, mutableStateOf<Any?>(5)),
        )
        assertTrue(ComposeTree.clickText(activity, "Timer"))
        // Choosing Intervals reports that mode exactly once through the mode callback.
        assertTrue(ComposeTree.clickText(activity, "Intervals"))
        assertEquals(listOf<Any?>(TimerMode.INTERVALS), modes)
        // The minutes state holds 5, so "+" reports 6 through the minute callback.
        assertTrue(ComposeTree.clickText(activity, "+"))
        assertEquals(listOf<Any?>(6), minutes)
    }

    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}
