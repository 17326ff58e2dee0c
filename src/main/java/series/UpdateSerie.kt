package series

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

/** Asks to replace a serie with [serie]. */
data class UpdateSerieRequest(val serie: WorkoutSeries)

/** The state of a serie update while it runs. */
class UpdateSerieLoading
