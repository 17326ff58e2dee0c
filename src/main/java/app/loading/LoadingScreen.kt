/*
 * Draws a centred loading indicator above the loading text, switching between a determinate
 * spinner and an indeterminate one depending on the progress value.
 */
package app.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R

/** A spinner with the loading text; a [progress] above 0 is shown as a percentage done. */
@Composable
fun LoadingScreen(progress: Long) {
    Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Progress is read as a percentage: 40 becomes 0.4 of the circle. Zero or a negative value
        // gives the spinning indicator with no fraction.
        if (progress > 0) CircularProgressIndicator(progress = { progress / 100f }) else CircularProgressIndicator()
        Text(stringResource(R.string.loading))
    }
}
