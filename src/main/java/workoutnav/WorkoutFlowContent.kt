/*
 * Draws the in-progress workout's menu as a graph destination. The manual log and the finish step
 * are reached through the nav controller by route name. The exercise form and going back go to
 * callbacks given to the constructor, so the caller decides how those leave this screen.
 */
package workoutnav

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
import exerciseform.ExerciseFormRoutes

/** The workout in progress: log series by hand, open the exercise form, finish, or go back. */
class WorkoutFlowContent(
    private val onBack: () -> Any?,
    private val onNavigateToExerciseForm: (Any?) -> Any?,
    private val navController: NavController,
) : (NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        composer.call {
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                Text(stringResource(R.string.workout_in_progress), style = MaterialTheme.typography.titleLarge)
                // Routes are the enum names, so renaming an entry of WorkoutFlowRoutes changes the
                // route this button uses.
                Button({ navController.navigate(WorkoutFlowRoutes.manual.name) }) { Text(stringResource(R.string.workout_manual)) }
                // The form's route name goes to the callback, not to navController, and the
                // callback's result is dropped.
                Button({ onNavigateToExerciseForm(ExerciseFormRoutes.form.name) }) { Text(stringResource(R.string.exercise_form)) }
                // Finishing goes to the progress route, not to review, result or summary.
                Button({ navController.navigate(WorkoutFlowRoutes.progress.name) }) { Text(stringResource(R.string.workout_finish)) }
                // Whatever onBack returns is ignored.
                TextButton({ onBack() }) { Text(stringResource(R.string.back)) }
            }
        }
    }
}
