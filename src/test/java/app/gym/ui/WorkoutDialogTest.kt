package app.gym.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.zalnerix.ComposeTree
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The builder's "no blocks" message and its last-block dialog, and the timer settings' mode and minutes. */
@OptIn(ExperimentalMaterialApi::class)
@RunWith(RobolectricTestRunner::class)
class WorkoutDialogTest {
    private val black = Color.Black.value.toLong()

    private fun show(lambda: WorkoutDialogLambda): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { lambda(currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun noBlocksMessageAndLastBlockDialog() {
        var dismissed = 0
        val shown = mutableStateOf<Any?>(true)
        val sheet = ModalBottomSheetState(ModalBottomSheetValue.Expanded)
        fun lambda(isLoading: Boolean) = WorkoutDialogLambda(
            WorkoutUiData(), true, false, isLoading, black, black, { dismissed++ }, CoroutineScope(Dispatchers.Main), shown, sheet,
        )
        val message = show(lambda(false))
        assertTrue(ComposeTree.texts(message).contains("This workout has no blocks yet"))
        assertTrue(ComposeTree.clickText(message, "Close"))
        assertEquals(1, dismissed)

        show(lambda(true))
        val nodes = ComposeTree.roots(ShadowDialog.getLatestDialog().window!!.decorView).flatMap { ComposeTree.nodes(it) }
        assertTrue(nodes.any { ComposeTree.text(it) == "No more blocks to add" })
        val button = generateSequence(nodes.first { ComposeTree.text(it) == "Got it" }) { it.parent }
            .firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }
        button.action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, shown.value)
        assertEquals(false, sheet.isVisible)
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
        assertTrue(ComposeTree.clickText(activity, "Intervals"))
        assertEquals(listOf<Any?>(TimerMode.INTERVALS), modes)
        assertTrue(ComposeTree.clickText(activity, "+"))
        assertEquals(listOf<Any?>(6), minutes)
    }

    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}
