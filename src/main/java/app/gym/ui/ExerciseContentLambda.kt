/*
 * A composable function object that shows one exercise's name and, unless read-only, hands that
 * exercise to onAction on a tap. It reads the sheet state each time it composes, so it shows
 * whichever exercise the sheet currently holds.
 */
package app.gym.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.call
import home.ExerciseSheetState
import home.HomeViewModel

/** The body of the exercise sheet: the name of the exercise it shows; a tap hands it to [onAction] unless read-only. */
class ExerciseContentLambda(
    private val isReadOnly: Boolean,
    private val isFavorite: Boolean,
    private val isFooterVisible: Boolean,
    private val workoutId: Long,
    private val timestamp: Long,
    private val viewModel: HomeViewModel,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val sheetStateValue: androidx.compose.runtime.State<Any?>,
    private val sheetStateHolder: androidx.compose.runtime.MutableState<Any?>,
    private val sheetState: androidx.compose.material.ModalBottomSheetState,
    private val onAction: xg.c_2<Any?, Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        // sheetStateValue must hold an ExerciseSheetState, or the cast throws. When it has no
        // exercise, the view model's defaultExercise is shown instead.
        val exercise = (sheetStateValue.value as ExerciseSheetState).exercise ?: viewModel.defaultExercise
        // With neither exercise, nothing is drawn. When read-only, clickable(enabled = false)
        // keeps the name visible but ignores taps.
        if (exercise != null) Text(exercise.name, Modifier.clickable(enabled = !isReadOnly) { onAction(exercise) })
    }
}
