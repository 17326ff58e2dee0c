/*
 * Renders one row of the workout list as a Compose lambda object. The row's kind chooses which
 * model `item` is cast to, or for the header which holder type `holder` is cast to. Each tappable
 * element sends its model to the menu opener read from `LocalOpenItemMenu`. `Header` draws the
 * back button and the title text stored on the header holder.
 */
package workout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.activities.LocalOpenItemMenu
import com.zalnerix.workout.utils.ElementsToSheetModalOptions.BlockOptionsMenu
import com.zalnerix.workout.utils.ElementsToSheetModalOptions.ExerciseInSuperSerieOptionMenu
import com.zalnerix.workout.utils.ElementsToSheetModalOptions.ExerciseOptionsMenu

/**
 * The content of a row of [WorkoutListAdapter], a composable lambda object (Composer, changed): kind 0 a block,
 * 1 an exercise, 2 the header of [holder] (a [WorkoutHeaderViewHolder]), 3 a super-serie.
 */
class ItemContentLambda(val holder: Any, val item: Any?, val kind: Int) : (Composer, Int) -> Unit {
    /**
     * The `changed` flags are not read. The whole row is built inside `composer.call`, and the
     * `when` picks one layout per invocation.
     */
    override fun invoke(composer: Composer, changed: Int) {
        composer.call {
            // The opener is read once for the row and captured by every click handler below. A tap
            // therefore goes to whichever opener was provided when the row was composed.
            val openMenu = LocalOpenItemMenu.current
            // The kinds are matched by number only. If `item` is not the type the branch expects,
            // the cast throws, and a null `item` throws for every kind except 2. Kind 3, and any
            // other number, falls to the `else` branch.
            when (kind) {
                // `ifBlank` covers both empty and whitespace-only names. For example, a block
                // named "  " shows the `block_new` string, but its menu still receives the block
                // item itself.
                0 -> Text((item as WorkoutBlockItem).name.ifBlank { stringResource(R.string.block_new) }, Modifier.clickable { openMenu(BlockOptionsMenu(item)) }.padding(16.dp))
                1 -> Text((item as WorkoutExerciseItem).name, Modifier.clickable { openMenu(ExerciseOptionsMenu(item)) }.padding(16.dp))
                // Only this branch reads `holder` instead of `item`, so `item` may be null for the
                // header row.
                2 -> Header(holder as WorkoutHeaderViewHolder)
                else -> Column(Modifier.padding(16.dp)) {
                    (item as WorkoutSuperSerieItem).exercises.forEach { Text(it.name, Modifier.clickable { openMenu(ExerciseInSuperSerieOptionMenu(it, item)) }) }
                }
            }
        }
    }
}

/**
 * Each exercise of a super-serie gets its own clickable line. Its menu receives both the exercise
 * and the super-serie that owns it.
 */
@Composable
private fun Header(holder: WorkoutHeaderViewHolder) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // `onBack` is read from the holder when the button is clicked, not when the row is
        // composed.
        TextButton(onClick = { holder.onBack.invoke() }) { Text(stringResource(R.string.back)) }
        Text(holder.text, Modifier.padding(8.dp))
    }
}
