package viewmodels

import com.zalnerix.common.entities.api.training.Exercise
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Moves [exercise] to [position] (1-based) in its calendar session (week and day of the plan); the
 * moved exercise, or null on a failure, comes back in the view model's updatedExercise.
 * [completion] is the decompiled form's continuation, always null.
 */
class UpdateExerciseTask(
    private val viewModel: CalendarExerciseViewModel,
    private val exercise: Exercise,
    private val idWorkoutHeader: Int,
    private val position: Int,
    private val numberSessionWeek: Int,
    private val numberSessionDay: Int,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updatedExercise.value = runCatching {
            viewModel.api.moveExercise(exercise.idExerciseDetail, idWorkoutHeader, position, numberSessionWeek, numberSessionDay)
        }.getOrNull()
    }
}
