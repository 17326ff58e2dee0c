/*
 * Draws the exercise form as a composable taking the back-stack entry: a title, the weight unit
 * from settings, and three buttons. Save hands the entry's route to onNavigateToFormExercise, Edit
 * navigates navController itself, and the text button calls onBack.
 */
package exerciseform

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
import util.AppSettings

/** The exercise form: the weight unit it uses, save (onto the exercise form's next step), edit, back. */
class ExerciseFormContent(
    private val onBack: () -> Any?,
    private val settings: AppSettings,
    private val onNavigateToFormExercise: (Any?) -> Any?,
    private val navController: NavController,
) : (NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        composer.call {
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                Text(stringResource(R.string.exercise_form), style = MaterialTheme.typography.titleLarge)
                // The unit is read from settings each time this content composes.
                Text(stringResource(R.string.exercise_weight_unit, settings.weightUnit))
                // The destination's route is nullable, so the callback may receive null.
                Button({ onNavigateToFormExercise(entry.destination.route) }) { Text(stringResource(R.string.save)) }
                // Opens the bare edit route with no idExercise, unlike
                // ExerciseFormDestinations.forExercise.
                Button({ navController.navigate(ExerciseFormRoutes.edit.name) }) { Text(stringResource(R.string.edit)) }
                TextButton({ onBack() }) { Text(stringResource(R.string.back)) }
            }
        }
    }
}
