/*
 * Drives the workout builder's sheets against one WorkoutDetailViewModel that starts with a block
 * and two exercises. showSheet composes the title content and the modal sheet content together,
 * sharing the pending action, the collected UI state, the sheet state and the view model, so a
 * click in one shows up in the other. The tests walk a super-serie from creation to dissolution,
 * call the confirm action directly, and run each exercise action inside a super-serie, idling the
 * main looper after each change.
 */
package app.gym.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import com.zalnerix.ComposeTree
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.utils.ElementsToSheetModalOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import options.ExerciseAction
import options.ExerciseSelection
import org.junit.After
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import utils.ContentAction
import workoutlist.NavEffectHost
import workoutlist.WorkoutState

@OptIn(ExperimentalMaterialApi::class)
@RunWith(RobolectricTestRunner::class)
class WorkoutBuilderSheetTest {
    // the builder's view model as the app's Koin module gives it
    private val viewModel = GlobalContext.get().get<WorkoutDetailViewModel>().apply {
        // Index 0 is the block and the exercises follow at 1 and 2; the positions asserted below
        // count from this order.
        workoutId = "w1"
        add(WorkoutBlockItem(0, "Warm-up"))
        add(WorkoutExerciseItem("e1", "Squat", WorkoutItemType.EXERCISE))
        add(WorkoutExerciseItem("e2", "Lunge", WorkoutItemType.EXERCISE))
    }
    private val selected = mutableStateOf<ElementsToSheetModalOptions?>(null)
    /**
     * Shared by the title, the sheet and the confirm action: a super-serie being built lives here
     * until Confirm sets it back to null.
     */
    private val pendingAction = mutableStateOf<PendingAction?>(null)
    /**
     * Starts expanded so the options are visible at once; the first test checks that it ends
     * hidden after a Delete.
     */
    private val sheetState = ModalBottomSheetState(ModalBottomSheetValue.Expanded)
    /**
     * Runs on the main dispatcher, which under Robolectric is the main looper that the tests and
     * drainMainLooper idle.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Looks only at top-level exercise items, so an exercise folded into a super-serie is not
     * found and first throws NoSuchElementException.
     */
    private fun exercise(name: String) = viewModel.items.filterIsInstance<WorkoutExerciseItem>().first { it.name == name }

    private fun showSheet(): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val uiState = viewModel.uiState.collectAsState()
            val composeScope = rememberCoroutineScope()
            Column {
                // Both contents read the same pendingAction and sheetState, which lets the title
                // switch to its selection prompt when the sheet starts a super-serie.
                WorkoutSheetTitleContent(
                    false, true, true, Color.Black, Color.DarkGray, pendingAction, uiState, composeScope,
                    mutableStateOf(null), sheetState, viewModel, viewModel, mutableStateOf(false), mutableStateOf(null), "w1",
                    mutableStateOf(null),
                )()
                WorkoutModalSheetContent(
                    true, selected, uiState, composeScope, {}, {}, viewModel, sheetState, mutableStateOf(null), mutableStateOf(null),
                    {}, { _, _, _ -> }, pendingAction, { _, _ -> }, { _, _ -> }, {}, mutableStateOf(null),
                ).invoke(this)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun twoExercisesBecomeASuperSerieAndOneIsTakenOut() {
        selected.value = ElementsToSheetModalOptions.ExerciseOptionsMenu(exercise("Squat"))
        val activity = showSheet()
        // Starting a super-serie from the menu puts Squat into a pending action, which the title
        // then shows as a selection prompt.
        assertTrue(ComposeTree.clickText(activity, "Create super-series"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ComposeTree.texts(activity).contains("Select exercises"))
        // the list's tap on the second exercise adds it to the pending action
        pendingAction.value = pendingAction.value!!.copy(items = pendingAction.value!!.items + exercise("Lunge"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ComposeTree.clickText(activity, "Confirm"))
        // Confirm folds both exercises into one super-serie at position 1, right after the block,
        // and clears the pending action.
        val superSerie = viewModel.items[1] as WorkoutSuperSerieItem
        assertEquals(listOf("Squat", "Lunge"), superSerie.exercises.map { it.name })
        assertEquals(null, pendingAction.value)

        selected.value = ElementsToSheetModalOptions.ExerciseInSuperSerieOptionMenu(superSerie.exercises[0], superSerie)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ComposeTree.clickText(activity, "Delete"))
        // With Squat deleted, the super-serie of one is dissolved: Lunge stands alone after the
        // block again, typed as a plain exercise.
        assertEquals(listOf("Warm-up", "Lunge"), viewModel.items.map { (it as? WorkoutBlockItem)?.name ?: (it as WorkoutExerciseItem).name })
        assertEquals(WorkoutItemType.EXERCISE, viewModel.items[1].type)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, sheetState.isVisible)
    }

    /**
     * Calls WorkoutSheetConfirmAction directly with the confirm flag and delete dialog held here,
     * tracing its choices through the view model's items.
     */
    @Test
    fun confirmWithoutPendingActionDeletesOrAsks() {
        val confirm = mutableStateOf(false)
        val deleteDialog = mutableStateOf<SelectionPending?>(null)
        fun confirm(showConfirmation: Boolean) = WorkoutSheetConfirmAction(
            showConfirmation, viewModel, viewModel, pendingAction, confirm, deleteDialog, "w1", mutableStateOf(null),
        ).invoke()
        // a block can't be selected, so the delete-session dialog asks about every item
        confirm(false)
        assertEquals(false, confirm.value)
        assertEquals(3, deleteDialog.value!!.items.size)
        // After onBlockDelete(0), the same call sets the confirm flag instead of filling the
        // dialog.
        viewModel.onBlockDelete(0)
        confirm(false)
        assertEquals(true, confirm.value)
        // one exercise makes no super-serie
        pendingAction.value = PendingAction(WorkoutActionKind.CREATE_SUPER_SERIES, listOf(exercise("Squat")))
        confirm(false)
        assertEquals(2, viewModel.items.filterIsInstance<WorkoutExerciseItem>().size)
        // With showConfirmation true the call deletes the whole workout, marking the view model
        // deleted and emptying its items.
        confirm(true)
        assertTrue(viewModel.isDeleted && viewModel.items.isEmpty())
    }

    /**
     * Builds an ExerciseSuperSerieActionLambda for Lunge, the second exercise of a two-exercise
     * super-serie, and checks where each action lands: the host's items, the selection state, the
     * share callbacks and the edit callback.
     */
    @Test
    fun exerciseActionsInASuperSerie() {
        val superSerie = WorkoutSuperSerieItem(0, listOf(exercise("Squat"), exercise("Lunge")))
        val host = NavEffectHost().apply { items = listOf(superSerie) }
        val menu = mutableStateOf<Any?>(ElementsToSheetModalOptions.ExerciseInSuperSerieOptionMenu(superSerie.exercises[1], superSerie))
        val selection = mutableStateOf<Any?>(null)
        val shared = mutableListOf<Any?>()
        val edited = mutableListOf<Any?>()
        // Each run builds a fresh lambda over the same host and states, so changes from earlier
        // actions are visible to later ones.
        fun run(action: ExerciseAction) = ExerciseSuperSerieActionLambda(
            scope, { e, _, index -> edited.addAll(listOf(e, index)) }, { _, b -> shared.add(b) }, host, sheetState, menu,
            mutableStateOf<Any?>(WorkoutState(2)), selection, { _, text -> shared.add(text) }, 0,
        ).invoke(action)
        run(ExerciseAction.COMPLETE)
        assertEquals(StateExercise.COMPLETED, (host.items[0] as WorkoutSuperSerieItem).exercises[1].state)
        run(ExerciseAction.REPLACE)
        assertEquals(ExerciseSelection(superSerie.exercises[1], superSerie), selection.value)
        run(ExerciseAction.SHARE)
        // SHARE goes only through the text callback, with the exercise's name followed by the
        // super-serie's names in brackets.
        assertEquals(listOf<Any?>("Lunge (Squat, Lunge)"), shared)
        run(ExerciseAction.EDIT)
        // EDIT passes the exercise and the index 2, matching the 2 held in the WorkoutState given
        // to the lambda.
        assertEquals(listOf<Any?>(superSerie.exercises[1], 2), edited)
    }

    /**
     * Drains anything still queued on the main looper so it cannot run into the next test.
     */
    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}
