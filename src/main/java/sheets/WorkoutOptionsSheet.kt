/*
 * Lists the workout options that are enabled as text buttons, each labelled from a string array by
 * the option's ordinal.
 */
package sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import sheet.SheetChoice
import workoutoptions.WorkoutOption

/** The workout's options sheet: each option that [options] enables; a tap confirms it to [onAction]. */
@Composable
fun WorkoutOptionsSheet(options: Map<WorkoutOption, Boolean>, onAction: (Any?) -> Any?) {
    // The labels are matched by ordinal, so the array must follow WorkoutOption's declaration
    // order and hold at least as many entries.
    val labels = stringArrayResource(R.array.workout_options)
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // Disabled options are skipped, and the map's iteration order sets the order of the
        // buttons.
        for ((option, enabled) in options) if (enabled) TextButton({ onAction(SheetChoice.CONFIRM) }) { Text(labels[option.ordinal]) }
    }
}
