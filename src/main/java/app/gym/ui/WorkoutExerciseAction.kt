package app.gym.ui

/** An entry of an exercise's options sheet while the workout is done. */
enum class WorkoutExerciseAction {
    ACTION_COMPLETED,
    ACTION_PENDING,
    ACTION_TRANSFER,
    ACTION_SET_DIFFERENT_EXERCISE,
    ACTION_GO_TO_REST,
    LOAD_DATA,
}

/** The exercise (by [order]) the workout's list scrolls to. */
data class ScrollToExercise(val order: Int)
