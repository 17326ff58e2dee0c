package workout

/** The workout builder's view model under the name the block menu gives it. */
typealias WorkoutViewModel = viewmodels.WorkoutDetailViewModel
