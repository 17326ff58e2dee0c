package app.workout

/** A serie of a round, as the round's detail lists it: the workout list's series under the name the screen gives it. */
typealias WorkoutSerie = com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
