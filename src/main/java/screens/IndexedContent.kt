package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import exercisedetail.ExerciseDetailHandler

/**
 * A lazy-list item with its value and callback; [id] 18 is a sheet's header (title and close), 29
 * the exercise at the top of its detail, which opens on a click.
 */
class IndexedContent(private val value: Any?, private val id: Int, private val callback: Any?) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: Any?, composer: Composer, changed: Int) {
        composer.call {
            when (id) {
                18 -> Row(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(value as String, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                    TextButton({ (callback as () -> Any?)() }) { Text(stringResource(R.string.close)) }
                }
                else -> {
                    val exercise = value as WorkoutExerciseItem
                    Text(
                        exercise.name,
                        Modifier.fillMaxWidth().clickable { (callback as ExerciseDetailHandler).onExerciseClick(exercise) }.padding(16.dp),
                        style = MaterialTheme.typography.titleLarge
                    )
                }
            }
        }
    }
}
