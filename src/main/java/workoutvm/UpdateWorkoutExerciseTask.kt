package workoutvm

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Moves the exercise [idExerciseDetail] of workout [idWorkoutHeader] to [position] (1-based) in the
 * session of [numberSessionWeek] and [numberSessionDay]; the exercise, or null on a failure, comes
 * back in the view model's updatedExercise. [completion] is the decompiled form's continuation, always null.
 */
class UpdateWorkoutExerciseTask(
    private val viewModel: WorkoutViewModel,
    private val idWorkoutHeader: Int,
    private val idExerciseDetail: Long,
    private val position: Int,
    private val numberSessionWeek: Int,
    private val numberSessionDay: Int,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updatedExercise.value = runCatching {
            viewModel.api.moveExercise(idExerciseDetail, idWorkoutHeader, position, numberSessionWeek, numberSessionDay)
        }.getOrNull()
    }
}
