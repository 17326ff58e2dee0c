package trainingsession

import com.zalnerix.common.entities.api.training.Exercise
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import workoutvm.WorkoutViewModel

/** Marks the training session's [exercise] done; the answer, or null on a failure, comes back in updatedExercise. [completion] is the decompiled form's continuation, always null. */
class EventGuestSelected(private val exercise: Exercise, private val viewModel: WorkoutViewModel, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updatedExercise.value = runCatching { viewModel.api.confirmExercise(exercise.idExerciseDetail) }.getOrNull()
    }
}
