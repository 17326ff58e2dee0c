/*
 * Turns a workout reload into a no-argument callback: id 0 loads workouts directly, and any other
 * id resets the view-model state first.
 */
package app.gym.ui

import viewmodel.HydrationRecord

class LaunchWorkoutCoroutine(
    val viewModel: HydrationRecord,
    val isPremium: Boolean,
    val id: Int
) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> viewModel.loadWorkouts(isPremium)
            else -> {
                viewModel.resetState()
                viewModel.loadWorkouts(isPremium)
            }
        }
    }
}
