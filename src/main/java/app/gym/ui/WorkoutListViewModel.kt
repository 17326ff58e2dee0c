package app.gym.ui

/** The member's list of workouts, under the name WorkoutActionRunner gives it: the self-assigned list's view model. */
typealias WorkoutListViewModel = workoutlist.NavEffectHost
