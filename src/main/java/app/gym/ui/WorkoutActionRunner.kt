/*
 * Turns an integer action id into a no-argument callback that runs the matching workout list view
 * model call when invoked. Ids 0 and 6 make two calls in order: clear before loading, or reset
 * before creating a workout.
 */
package app.gym.ui

import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin

class WorkoutActionRunner(
    private val viewModel: WorkoutListViewModel,
    private val actionId: Int
) : Function0<Unit> {
    override fun invoke() {
        when (actionId) {
            0 -> {
                viewModel.clearWorkouts()
                viewModel.loadWorkouts()
            }
            1 -> {
                viewModel.hideOptions()
            }
            2 -> {
                viewModel.refreshWorkouts()
            }
            3 -> {
                viewModel.dismissDialog()
            }
            4 -> {
                viewModel.createWorkout(WorkoutMobileOrigin.CREATED)
            }
            5 -> {
                viewModel.dismissDialog()
            }
            6 -> {
                viewModel.resetWorkouts()
                viewModel.createWorkout(WorkoutMobileOrigin.CREATED)
            }
            else -> {
                viewModel.retryLoading()
            }
        }
    }

}
