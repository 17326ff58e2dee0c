package sd

import workout.WorkoutSeriesParams

/** Edits a workout's series with [params] (ActionDispatcher 3 makes it). */
class SeriesEditor(val params: WorkoutSeriesParams)
