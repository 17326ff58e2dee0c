/*
 * Index 0 refreshes the workout on the WorkoutTemplateViewModel; any other index, negatives
 * included, saves it.
 */
package app.gym.ui

import app.workout.WorkoutTemplateViewModel

class RefreshLambda(
    private val nextButtonAction: WorkoutTemplateViewModel,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        if (index == 0) {
            nextButtonAction.refreshWorkout()
        } else {
            nextButtonAction.save()
        }
    }
}
