/*
 * Builds a self-assigned card's subtitle in composition, because it reads string resources.
 */
package texts

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.call
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout

/** A self-assigned card's subtitle: what the item is, then [subtitle] when there is one. */
fun selfAssignedSubtitle(item: SelfAssignedListItem, subtitle: String, composer: Composer): String = composer.call {
    // Workouts and programs get their own label, and any other SelfAssignedListItem falls to the
    // routine string.
    val kind = stringResource(
        when (item) {
            is SelfAssignedWorkout -> R.string.self_assigned_workout
            is SelfAssignedProgram -> R.string.self_assigned_program
            else -> R.string.self_assigned_routine
        }
    )
    // A blank subtitle, empty or whitespace only, leaves just the label. Otherwise the two are
    // joined by a middle dot, so label plus 3 weeks gives label · 3 weeks.
    if (subtitle.isBlank()) kind else "$kind · $subtitle"
}
