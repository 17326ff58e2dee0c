package options

/** The menu of an exercise inside a super-serie, under the name the super-serie actions give it. */
typealias ExerciseInSuperSerieOptionMenu = com.zalnerix.workout.utils.ElementsToSheetModalOptions.ExerciseInSuperSerieOptionMenu
