/*
 * Draws one step screen shown after a workout as a navigation destination. id picks the title and
 * the route that Next opens, and Back runs onBack. The steps chain from progress to review to
 * result, then to summary.
 */
package livesession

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
import workoutnav.WorkoutFlowRoutes

/** A step after the workout; [id] 4 is its progress, 5 the review, 6 the result, each going on to the next. */
class SessionContent(private val onBack: () -> Any?, private val navController: NavController, private val id: Int) : (NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Any id other than 4 or 5 falls to the result step, so id 6 and id 0 both show the result
        // title and go on to summary.
        val (title, next) = when (id) {
            4 -> R.string.workout_progress to WorkoutFlowRoutes.review
            5 -> R.string.workout_review to WorkoutFlowRoutes.result
            else -> R.string.workout_result to WorkoutFlowRoutes.summary
        }
        composer.call {
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                Text(stringResource(title), style = MaterialTheme.typography.titleLarge)
                // navigate is given the route's name, so each step pushes the next one onto the
                // back stack.
                Button({ navController.navigate(next.name) }) { Text(stringResource(R.string.next)) }
                // onBack's return value is ignored.
                TextButton({ onBack() }) { Text(stringResource(R.string.back)) }
            }
        }
    }
}
