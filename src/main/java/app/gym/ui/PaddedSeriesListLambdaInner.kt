/*
 * Content for a lazy list: invoke runs with the list's LazyListScope and adds either a single
 * spinner item or one row item per series. Click-to-edit and delete exist only while isEditable. A
 * row click wraps the series in WorkoutSeriesCallback before it reaches onSeriesClick, while
 * delete hands the series straight to onDismiss.
 */
package app.gym.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

/**
 * The series of the exercise in progress: a progress row while loading, else one row per series,
 * which opens for editing on a click and has a delete button while the exercise is editable.
 */
class PaddedSeriesListLambdaInner(
    private val isLoading: Boolean,
    private val seriesList: List<*>?,
    private val onSeriesClick: (Any?) -> Any?,
    private val workoutId: Long,
    private val isEditable: Boolean,
    private val lastSeries: WorkoutSeries?,
    private val settings: RegionalConfigurationDataSettings?,
    private val firstSeries: WorkoutSeries?,
    private val onDismiss: (Any?) -> Any?,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = with(scope) {
        // While loading, only the spinner is added, and the series are not listed even if
        // seriesList already holds some.
        if (isLoading) {
            item { CircularProgressIndicator(Modifier.padding(16.dp)) }
            return
        }
        // filterIsInstance keeps only WorkoutSeries entries, so a null list yields no rows and
        // elements of any other type are skipped rather than failing.
        items(seriesList.orEmpty().filterIsInstance<WorkoutSeries>()) { series ->
            Row(
                Modifier.fillMaxWidth().then(if (isEditable) Modifier.clickable(onClick = WorkoutSeriesCallback(series) { onSeriesClick(it) }) else Modifier).padding(16.dp, 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Repetitions and weight go to series_row in that order; the 1f weight lets the
                // text take the width the delete button leaves.
                Text(stringResource(R.string.series_row, series.repetitions, series.weight), Modifier.weight(1f))
                // With isEditable false, neither the delete button nor the row's click is added,
                // so the row is read-only.
                if (isEditable) TextButton({ onDismiss(series) }) { Text(stringResource(R.string.notifications_delete)) }
            }
        }
    }
}
