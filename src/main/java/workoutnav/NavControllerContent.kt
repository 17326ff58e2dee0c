/*
 * Draws a destination that only navigates, picked by id. Id 0 shows the workout title and a button
 * into the flow route. Any other id shows the alarms title and a back button. The nav controller
 * is the only state it holds.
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

/** A destination that only navigates: [id] 0 is the workout flow's start, 3 the menu's alarms. */
class NavControllerContent(private val navController: NavController, private val id: Int) : (NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        composer.call {
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                // Every id other than 0 falls to the alarms branch, not only 3.
                when (id) {
                    0 -> {
                        Text(stringResource(R.string.workout), style = MaterialTheme.typography.titleLarge)
                        // Navigates by the enum entry's name, which is the route in the workout
                        // flow graph.
                        Button({ navController.navigate(WorkoutFlowRoutes.flow.name) }) { Text(stringResource(R.string.workout_start)) }
                    }
                    else -> {
                        Text(stringResource(R.string.alarms), style = MaterialTheme.typography.titleLarge)
                        // popBackStack returns to whatever entry lies below, and passes back no
                        // result.
                        TextButton({ navController.popBackStack() }) { Text(stringResource(R.string.back)) }
                    }
                }
            }
        }
    }
}
