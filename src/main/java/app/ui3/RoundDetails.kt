package app.ui3

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.workout.WorkoutSerie
import com.zalnerix.R

/** The round detail's bottom bar: [title] and the round's place, "Round i of n". */
@Composable
fun ActionContent(indexRound: Long, totalRound: Long, context: Context, title: String) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(title)
        Text(context.getString(R.string.round_of, indexRound, totalRound))
    }
}

/**
 * The round's series, each opening the workout through [onClickWorkout]; unless [readOnly], a button
 * repeats the round through [onRepeat].
 */
@Composable
fun showWorkoutSection(readOnly: Boolean, indexRound: Long, series: List<WorkoutSerie>, onClickWorkout: () -> Unit, onRepeat: (Long) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        series.forEachIndexed { index, serie ->
            Text(
                "${index + 1}. " + stringResource(R.string.serie_reps_weight, serie.repetitions, serie.weight),
                Modifier.fillMaxWidth().clickable { onClickWorkout() }.padding(16.dp),
            )
        }
        if (!readOnly) TextButton(onClick = { onRepeat(indexRound) }) { Text(stringResource(R.string.round_repeat)) }
    }
}
