/*
 * Renders a navigation destination's content as a full-screen column with 16 dp padding. The
 * column holds a summary title, a filled button that calls onDone and a text button that calls
 * onBack. Both callbacks come from the constructor, so the caller decides where each button leads.
 */
package workoutsheets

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
import app.compose.call
import com.zalnerix.R
import androidx.navigation.NavBackStackEntry

/** A screen with two actions; [id] 2 is the workout's summary: done, or back. */
class DualActionContent(private val onBack: () -> Any?, private val onDone: () -> Any?, private val id: Int) : (NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        composer.call {
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                Text(stringResource(R.string.workout_summary), style = MaterialTheme.typography.titleLarge)
                // The click is wrapped in a lambda because onDone returns Any? while Button's
                // onClick takes () -> Unit, so the callback's result is dropped.
                Button({ onDone() }) { Text(stringResource(R.string.done)) }
                // onBack is wrapped the same way, for the same return-type reason.
                TextButton({ onBack() }) { Text(stringResource(R.string.back)) }
            }
        }
    }
}
