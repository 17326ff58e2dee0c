package app.gym.ui

import com.zalnerix.R

/** An entry of an exercise's options sheet while the workout is done, with its label. */
enum class WorkoutExerciseAction(val label: Int) {
    ACTION_COMPLETED(R.string.exercise_action_completed),
    ACTION_PENDING(R.string.exercise_action_pending),
    ACTION_TRANSFER(R.string.exercise_action_transfer),
    ACTION_SET_DIFFERENT_EXERCISE(R.string.exercise_action_swap),
    ACTION_GO_TO_REST(R.string.exercise_action_rest),
    LOAD_DATA(R.string.exercise_action_load),
}

/** The exercise (by [order]) the workout's list scrolls to. */
data class ScrollToExercise(val order: Int)
