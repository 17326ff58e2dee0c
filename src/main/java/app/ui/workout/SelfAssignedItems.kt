package app.ui.workout

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

/** A self-assigned card's title: the item's name, or [label] when it has none. */
fun selfAssignedItemTitle(item: SelfAssignedListItem, label: String) = item.name.ifBlank { label }

/** A self-assigned card's content: a star for a favourite. */
@Composable
fun SelfAssignedItemContent(item: SelfAssignedListItem) {
    if (item.isFavorite) Icon(Icons.Filled.Star, null)
}

/** An exercise's series as "repetitions × weight", one after another. */
fun exerciseSummary(item: WorkoutExerciseItem, regionalSettings: RegionalConfigurationDataSettings) =
    item.series.joinToString(" · ") { "${it.repetitions} × ${it.weight}" }
