package workout.edit

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the workout being edited and applies it through UpdateWorkoutSuspendLambda; a failed load
 * posts the error event. ActionDispatcher posts the loading event before it launches this.
 */
class EditWorkoutLoadJob(
    private val viewModel: EditWorkoutViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val template = try {
            viewModel.workoutRepository.getWorkout(viewModel.workoutId)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            // Mask 3 clears loading and success; the error flag is set.
            viewModel.eventsFlow.value = EditWorkoutEvents(false, false, true, 3)
            return
        }
        UpdateWorkoutSuspendLambda(viewModel, template.name ?: "", null, template.base64photo, template.isFavorite, null).invokeSuspend(Unit)
        viewModel.eventsFlow.value = EditWorkoutEvents(false, false, false, 7)
    }
}
