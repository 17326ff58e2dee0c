/*
 * Forwards a value to the workout template view model: mode 0 sets the name from a String, and any
 * other mode sets the favorite flag from a Boolean.
 */
package app.gym.ui

import app.workout.WorkoutTemplateViewModel

class ValueChangeHandler(
    private val viewModel: WorkoutTemplateViewModel,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A value of any other type throws ClassCastException here.
                val newName = value as String
                viewModel.setName(newName)
            }
            else -> {
                val isFavorite = value as Boolean
                viewModel.setFavorite(isFavorite)
            }
        }
    }
}
