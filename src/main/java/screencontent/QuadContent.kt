package screencontent

import alarms.AlarmSettings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.compose.call
import com.zalnerix.R
import androidx.navigation.NavBackStackEntry
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import menu.MenuRoutes

/**
 * A destination with four captures; [id] 12 is the menu (onBack, navController, context, alarm
 * settings), 14 an exercise's detail (exercise, its series, onBack, onSeriesSelected).
 */
class QuadContent(
    private val capture1: Any?,
    private val capture2: Any?,
    private val capture3: Any?,
    private val capture4: Any?,
    private val id: Int,
) : (NavBackStackEntry, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        composer.call {
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                when (id) {
                    12 -> {
                        val navController = capture2 as NavController
                        val alarms = capture4 as AlarmSettings
                        Text(stringResource(R.string.menu), style = MaterialTheme.typography.titleLarge)
                        Button({ navController.navigate(MenuRoutes.alarms.name) }) {
                            Text(stringResource(if (alarms.enabled) R.string.alarms_on else R.string.alarms_off))
                        }
                        TextButton({ (capture1 as () -> Any?)() }) { Text(stringResource(R.string.back)) }
                    }
                    else -> {
                        val exercise = capture1 as WorkoutExerciseItem
                        val onSeriesSelected = capture4 as (Any?) -> Any?
                        Text(exercise.name, style = MaterialTheme.typography.titleLarge)
                        for (series in capture2 as List<*>) {
                            series as WorkoutSeries
                            Text(
                                stringResource(R.string.series_row, series.repetitions, series.weight),
                                Modifier.fillMaxWidth().clickable { onSeriesSelected(series) }.padding(vertical = 12.dp)
                            )
                        }
                        TextButton({ (capture3 as () -> Any?)() }) { Text(stringResource(R.string.back)) }
                    }
                }
            }
        }
    }
}
