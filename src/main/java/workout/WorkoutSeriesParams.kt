package workout

/** The series settings of a workout (registered in App). */
class WorkoutSeriesParams
