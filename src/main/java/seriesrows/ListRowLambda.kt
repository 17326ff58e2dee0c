package seriesrows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

/** A lazy-list row by index: the series at that index, reported to [onClick] when clicked; [id] names the call site. */
class ListRowLambda(private val id: Int, private val items: List<*>, private val onClick: (Any?) -> Any?) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: Any?, index: Int, composer: Composer, changed: Int) {
        val series = items[index] as WorkoutSeries
        composer.call {
            Text(
                stringResource(R.string.series_row, series.repetitions, series.weight),
                Modifier.fillMaxWidth().clickable { onClick(series) }.padding(16.dp)
            )
        }
    }
}
