/*
 * Composes WorkoutSheetContent inside a Column in a Robolectric activity, backed by
 * ExerciseViewModel from the global Koin and by state holders the test owns. The view model holds
 * the series while exercise is the copy the sheet renders, so after each change the test copies
 * screenState into exercise and idles before checking. content chooses which option set the sheet
 * lists, and options collects each ContentAction an option reports.
 */
package app.gym.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.semantics.SemanticsProperties
import com.zalnerix.ComposeTree
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.workout.utils.ElementsToSheetModalOptions
import exercise.ExerciseScreenState
import exercise.ExerciseSeriesItem
import exercise.ExerciseViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import utils.ContentAction

/** The options sheet of the exercise in progress: add a serie (fewer than 50), clone or delete one, cancel the exercise. */
@OptIn(ExperimentalMaterialApi::class)
@RunWith(RobolectricTestRunner::class)
class ExerciseSheetTest {
    /**
     * Each test instance fetches it again; load replaces screenState, so earlier contents do not
     * matter.
     */
    private val viewModel = GlobalContext.get().get<ExerciseViewModel>()
    /**
     * Null means no option set is chosen; Delete sets it back to null.
     */
    private val content = mutableStateOf<ElementsToSheetModalOptions?>(null)
    private val exercise = mutableStateOf(ExerciseScreenState())
    /**
     * Cancel exercise sets it to true.
     */
    private val alert = mutableStateOf<Any?>(false)
    private val options = mutableListOf<ContentAction>()
    /**
     * Starts expanded so its closing can be checked.
     */
    private val sheet = ModalBottomSheetState(ModalBottomSheetValue.Expanded)

    private fun load(count: Int) {
        // Each serie has 10 reps and its index as weight, so the loads differ only in count.
        val series = List(count) { WorkoutSeries(10, it.toFloat()) }
        viewModel.screenState.value = ExerciseScreenState(ExerciseSeriesItem(WorkoutExerciseItem("e1", "Squat", WorkoutItemType.EXERCISE), series))
        // exercise is set from the view model so both agree before the sheet is shown.
        exercise.value = viewModel.screenState.value
    }

    private fun show(): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val scope = rememberCoroutineScope()
            Column {
                // The sheet reports through two callbacks, and both append to options, so the test
                // does not depend on which one an option uses.
                WorkoutSheetContent(
                    false, true, true, content, exercise, scope, sheet, { options += it }, mutableStateOf<Any?>(null),
                    { options += it }, viewModel, { _, _ -> }, alert,
                ).invoke(this, currentComposer, 0)
            }
        }
        // Idled before returning so the first composition is complete when the caller looks up
        // nodes.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Whether the option [label] is shown greyed, with no effect on a tap. */
    private fun disabled(activity: ComponentActivity, label: String) =
        ComposeTree.roots(activity.window.decorView).flatMap { ComposeTree.nodes(it) }.first { ComposeTree.text(it) == label }
            .let { node -> generateSequence(node) { it.parent }.any { SemanticsProperties.Disabled in it.config } }

    /**
     * Throws if there is no item or no series, which load rules out.
     */
    private fun count() = viewModel.screenState.value.item!!.series!!.size

    @Test
    fun addASerieUpToFifty() {
        // 49 series leave room for exactly one more.
        load(49)
        content.value = ElementsToSheetModalOptions.OtherInfoMenuContent
        val activity = show()
        assertEquals(listOf("Add serie", "History", "Timer", "Cancel exercise"), ComposeTree.texts(activity))
        assertFalse(disabled(activity, "Add serie"))
        // The click adds to the view model only; the sheet still shows 49 until exercise is
        // refreshed.
        assertTrue(ComposeTree.clickText(activity, "Add serie"))
        assertEquals(50, count())
        exercise.value = viewModel.screenState.value
        shadowOf(Looper.getMainLooper()).idle()
        // At 50 series the option is disabled.
        assertTrue(disabled(activity, "Add serie"))
        assertTrue(ComposeTree.clickText(activity, "History"))
        // History goes out as SHOW_HISTORY, and Add serie put nothing into options.
        assertEquals(listOf(ContentAction.SHOW_HISTORY), options)
        assertTrue(ComposeTree.clickText(activity, "Cancel exercise"))
        // Cancel exercise raises the alert, and after idling the sheet is hidden.
        assertEquals(true, alert.value)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isVisible)
    }

    @Test
    fun cloneOrDeleteASerieButNotTheOnlyOne() {
        load(2)
        // SerieContent(1) points at the second of the two series.
        content.value = ElementsToSheetModalOptions.SerieContent(1)
        val activity = show()
        assertTrue(ComposeTree.clickText(activity, "Delete"))
        // Delete removes that serie and clears content, closing the option set.
        assertEquals(1, count())
        assertEquals(null, content.value)
        exercise.value = viewModel.screenState.value
        // With one serie left, index 0 is the only one.
        content.value = ElementsToSheetModalOptions.SerieContent(0)
        shadowOf(Looper.getMainLooper()).idle()
        // For the last serie Delete and Clone serie are disabled while Edit stays enabled.
        assertTrue(disabled(activity, "Delete") && disabled(activity, "Clone serie"))
        assertFalse(disabled(activity, "Edit"))
        // Only the one Delete was reported; showing the new set adds nothing.
        assertEquals(listOf(ContentAction.DELETE), options)
    }

    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}
