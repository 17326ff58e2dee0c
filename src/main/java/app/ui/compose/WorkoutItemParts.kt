package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.R
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

// The workout composables that WorkoutItemLambda calls with its composer.

/** The exercise search: the [query], [errorMessage] when [hasError], and the search button. */
fun ExerciseSelectorScreen(modifier: Modifier, query: String, hasError: Boolean, errorMessage: String, onSearchClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composer.call {
        Column(modifier) {
            Text(query)
            if (hasError) Text(errorMessage, color = colorResource(R.color.weight_error))
            TextButton(onSearchClick) { Text(stringResource(R.string.exercise_search)) }
        }
    }

/** The exercise bank's list state (WorkoutItemLambda kind 3). */
class ExerciseBankState

/** An exercise of the bank, bold when [selected]; a tap hands it to [onSelect], then runs [onClick]. */
fun ExerciseBankSection(onClick: () -> Unit, item: ExerciseBankItem, selected: Boolean, state: ExerciseBankState, onSelect: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composer.call {
        Text(item.name, Modifier.clickable { onSelect(item); onClick() }.padding(16.dp), fontWeight = if (selected) FontWeight.Bold else null)
    }

/** A series list's state (WorkoutItemLambda's last kind). */
class SeriesListState

/** The [series] shown, then each of [items]; while [enabled] a tap hands a row's item to [onSelect]. */
fun WorkoutSeriesList(series: WorkoutSeries, items: List<*>, enabled: Boolean, state: SeriesListState, onSelect: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composer.call {
        Column {
            Text(stringResource(R.string.series_row, series.repetitions, series.weight), Modifier.padding(16.dp), fontWeight = FontWeight.Bold)
            items.forEach { item ->
                val row = (item as? WorkoutSeries)?.let { stringResource(R.string.series_row, it.repetitions, it.weight) } ?: item.toString()
                Text(row, Modifier.clickable(enabled) { onSelect(item) }.padding(16.dp))
            }
        }
    }
