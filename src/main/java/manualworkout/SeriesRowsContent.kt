/*
 * Draws one series row of an exercise as full-width clickable text showing its repetitions and
 * weight. invoke is called once per index, like a lazy list's item content, and reads that row
 * from series. A click first sets the shared expandedState to true, then passes the WorkoutSeries
 * to the handler's onSeriesClick.
 */
package manualworkout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import exercisedetail.ExerciseDetailHandler

/**
 * An exercise's series rows by index; a click opens the series through the handler and marks the
 * list expanded. [id] names the call site.
 */
class SeriesRowsContent(
    private val series: List<*>,
    private val handler: ExerciseDetailHandler,
    private val expandedState: MutableState<Any?>,
    private val id: Int,
) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: Any?, index: Int, composer: Composer, changed: Int) {
        // The index must lie within series, or the lookup throws IndexOutOfBoundsException. The
        // element must be a WorkoutSeries, or the unchecked cast throws ClassCastException.
        val item = series[index] as WorkoutSeries
        composer.call {
            Text(
                stringResource(R.string.series_row, item.repetitions, item.weight),
                Modifier.fillMaxWidth().clickable {
                    // expandedState belongs to the caller, and it is already true by the time the
                    // handler runs.
                    expandedState.value = true
                    handler.onSeriesClick(item)
                }.padding(16.dp)
            )
        }
    }
}
