package workout.edit

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the edited name and favourite flag, applies the stored workout through
 * UpdateWorkoutSuspendLambda and posts the success event; a failed store posts the error event and
 * keeps the pending edits.
 */
class EditWorkoutSaveJob(
    private val viewModel: EditWorkoutViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.stateFlow.value as EditWorkoutState
        val stored = try {
            viewModel.workoutRepository.saveWorkout(viewModel.workoutId, MyWorkoutTemplate(state.name, state.isFavorite, viewModel.imageUrl))
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            // Mask 3 clears loading and success; the error flag is set.
            viewModel.eventsFlow.value = EditWorkoutEvents(false, false, true, 3)
            return
        }
        UpdateWorkoutSuspendLambda(viewModel, stored.name ?: "", null, stored.base64photo, stored.isFavorite, null).invokeSuspend(Unit)
        // Mask 5 clears loading and error; the success flag is set.
        viewModel.eventsFlow.value = EditWorkoutEvents(false, true, false, 5)
    }
}
