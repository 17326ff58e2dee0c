/*
 * Wraps an optional series callback as a no-argument function. With id 1 it calls the callback
 * only for a non-null series, with id 2 only when the callback exists, and with any other id
 * unconditionally.
 */
package app.gym.ui

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

class WorkoutSeriesCallback(
    val onSeriesSelected: ((WorkoutSeries?) -> Unit)?,
    val series: WorkoutSeries?,
    val id: Int
) : () -> Unit {

    constructor(series: WorkoutSeries?, onSeriesSelected: ((WorkoutSeries?) -> Unit)?) :
        this(onSeriesSelected, series, 1)

    override fun invoke() {
        when (id) {
            1 -> if (series != null) {
                onSeriesSelected!!.invoke(series)
            }
            2 -> if (onSeriesSelected != null) {
                onSeriesSelected.invoke(series)
            }
            else -> onSeriesSelected!!.invoke(series)
        }
    }
}
