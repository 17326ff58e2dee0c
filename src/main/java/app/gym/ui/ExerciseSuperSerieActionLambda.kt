/*
 * Handles a choice from the exercise-in-super-series options menu. It launches a coroutine on
 * sheetState in exerciseAsyncScope, reads the exercise and super series from the
 * ExerciseInSuperSerieOptionMenu held in menuState, and routes the ExerciseAction to the view
 * model or to one of the supplied callbacks. The two variants differ only in which coroutine class
 * is launched and in the variant number given to ExerciseSelectionHandler for sharing. menuState
 * must hold a menu option whenever an action arrives, because it is cast without a null check.
 */
package app.gym.ui

import androidx.compose.material.ModalBottomSheetState
import app.ui3.AppUtils
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutPlatformType
import options.ExerciseAction
import options.ExerciseInSuperSerieOptionMenu
import options.ExerciseSelection
import workoutlist.NavEffectHost
import workoutlist.WorkoutState

/**
 * onExerciseOption receives the exercise, the super series and the selected index.
 * onSuperSerieClick receives the super series first and the exercise second, the reverse order.
 */
class ExerciseSuperSerieActionLambda(
    val exerciseAsyncScope: kotlinx.coroutines.CoroutineScope,
    val onExerciseOption: (Any?, Any?, Any?) -> Any?,
    val onSuperSerieClick: (Any?, Any?) -> Any?,
    val viewModel: NavEffectHost,
    val sheetState: ModalBottomSheetState,
    val menuState: androidx.compose.runtime.MutableState<Any?>,
    val workoutState: androidx.compose.runtime.State<Any?>,
    val selectionState: androidx.compose.runtime.MutableState<Any?>,
    val onShareResult: (Any?, Any?) -> Any?,
    val variant: Int
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Reads menuState at call time, so the action applies to whatever option menuState holds when
     * the action arrives.
     */
    fun onAction(action: ExerciseAction) {
        val exerciseAsyncScope = this.exerciseAsyncScope
        val variant = this.variant
        val selectionState = this.selectionState
        val onShareResult = this.onShareResult
        val onExerciseOption = this.onExerciseOption
        val workoutState = this.workoutState
        val onSuperSerieClick = this.onSuperSerieClick
        val viewModel = this.viewModel
        val menuState: androidx.compose.runtime.State<Any?> = this.menuState
        val sheetState = this.sheetState
        when (variant) {
            0 -> {
                // The coroutine is launched before dispatch and for every action, including
                // actions that match no branch.
                AppUtils.asyncWithStart(exerciseAsyncScope, null, null, SetActionCoroutine(sheetState, null), 3)
                // A null or non-menu value throws here, after the coroutine has already been
                // launched.
                val option = menuState.value as ExerciseInSuperSerieOptionMenu
                val ordinal = action.ordinal
                val exercise = option.exercise
                val superSerie = option.superSerie
                // Dispatch is by ExerciseAction: COMPLETE completes, REPLACE stores the selection,
                // OPEN opens, SHARE shares, EDIT goes to onExerciseOption and REORDER to
                // onSuperSerieClick. Any other action only starts the coroutine.
                if (ordinal != ExerciseAction.COMPLETE.ordinal) {
                    if (ordinal != ExerciseAction.REPLACE.ordinal) {
                        if (ordinal != ExerciseAction.OPEN.ordinal) {
                            if (ordinal != ExerciseAction.SHARE.ordinal) {
                                if (ordinal != ExerciseAction.EDIT.ordinal) {
                                    if (ordinal == ExerciseAction.REORDER.ordinal) {
                                        onSuperSerieClick.invoke(superSerie, exercise)
                                    }
                                } else {
                                    // workoutState must hold a WorkoutState; its selectedIndex is
                                    // read at the moment of the action.
                                    onExerciseOption.invoke(exercise, superSerie, (workoutState.value as WorkoutState).selectedIndex)
                                }
                            } else {
                                // onShareResult and the whole option go to
                                // ExerciseSelectionHandler, which is built with variant 0 here and
                                // variant 2 in the else branch.
                                viewModel.shareExercise(exercise, superSerie, ExerciseSelectionHandler(onShareResult, option, 0))
                            }
                        } else if (exercise.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION) {
                            // Only N0T_INTEGRATION exercises go through openExercise; every other
                            // platform value takes openIntegratedExercise.
                            viewModel.openExercise(exercise, superSerie)
                        } else {
                            viewModel.openIntegratedExercise(exercise, superSerie)
                        }
                    } else {
                        // REPLACE only records an ExerciseSelection in selectionState; no view
                        // model call is made here.
                        selectionState.value = ExerciseSelection(exercise, superSerie)
                    }
                } else {
                    viewModel.updateState(superSerie, exercise, StateExercise.COMPLETED, null)
                }
                return
            }
            else -> {
                // The else variant launches SheetStateCoroutine instead of SetActionCoroutine. The
                // dispatch below matches variant 0 except for the share handler's variant.
                AppUtils.asyncWithStart(exerciseAsyncScope, null, null, SheetStateCoroutine(sheetState, null), 3)
                val option = menuState.value as ExerciseInSuperSerieOptionMenu
                val ordinal = action.ordinal
                val exercise = option.exercise
                val superSerie = option.superSerie
                if (ordinal != ExerciseAction.COMPLETE.ordinal) {
                    if (ordinal != ExerciseAction.REPLACE.ordinal) {
                        if (ordinal != ExerciseAction.OPEN.ordinal) {
                            if (ordinal != ExerciseAction.SHARE.ordinal) {
                                if (ordinal != ExerciseAction.EDIT.ordinal) {
                                    if (ordinal == ExerciseAction.REORDER.ordinal) {
                                        onSuperSerieClick.invoke(superSerie, exercise)
                                    }
                                } else {
                                    onExerciseOption.invoke(exercise, superSerie, (workoutState.value as WorkoutState).selectedIndex)
                                }
                            } else {
                                viewModel.shareExercise(exercise, superSerie, ExerciseSelectionHandler(onShareResult, option, 2))
                            }
                        } else if (exercise.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION) {
                            viewModel.openExercise(exercise, superSerie)
                        } else {
                            viewModel.openIntegratedExercise(exercise, superSerie)
                        }
                    } else {
                        selectionState.value = ExerciseSelection(exercise, superSerie)
                    }
                } else {
                    viewModel.updateState(superSerie, exercise, StateExercise.COMPLETED, null)
                }
                return
            }
        }
    }

    /**
     * p1 must be an ExerciseAction, and null or any other type throws. Both variants pass it to
     * onAction and return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        when (variant) {
            0 -> {
                onAction(p1 as ExerciseAction)
                return unit
            }
            else -> {
                onAction(p1 as ExerciseAction)
                return unit
            }
        }
    }
}
