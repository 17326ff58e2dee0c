package calendar

import com.zalnerix.common.entities.api.training.Exercise
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import viewmodels.CalendarExerciseViewModel

/** Marks [exercise] done; the answer, or null on a failure, comes back in the view model's updatedExercise. [completion] is the decompiled form's continuation, always null. */
class ExerciseConfirmedLambda(private val exercise: Exercise, private val viewModel: CalendarExerciseViewModel, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updatedExercise.value = runCatching { viewModel.api.confirmExercise(exercise.idExerciseDetail) }.getOrNull()
    }
}
