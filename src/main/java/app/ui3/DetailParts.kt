/*
 * Gathers small pieces for detail screens: a navigation destination that shows one serie with its
 * position in the list, top and bottom bars, a coloured title, and a text field wrapper for
 * selectors.
 */
package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

/** The routes of the serie editor's graph. */
object WorkoutScreensRoute {
    /**
     * The destination's key; navigating to "edit_serie" shows the content registered in
     * editSerieGraph.
     */
    const val route = "edit_serie"
}

/** The serie editor: the serie to edit among its list, and a button that closes the editor. */
fun NavGraphBuilder.editSerieGraph(
    serieToEdit: WorkoutSeries,
    serieList: List<WorkoutSeries>,
    isPT: Boolean,
    closeActivity: (String?) -> Unit,
) {
    composable(WorkoutScreensRoute.route) {
        Column(Modifier.padding(16.dp)) {
            // The position comes from indexOf, which finds the first equal element. A serie that
            // is not in the list gives -1 + 1, shown as "Serie 0 of n".
            Text("Serie ${serieList.indexOf(serieToEdit) + 1} of ${serieList.size}")
            Text("${serieToEdit.repetitions} x ${serieToEdit.weight}")
            // Close hands closeActivity a null string.
            Button(onClick = { closeActivity(null) }) { Text("Close") }
        }
    }
}

@Composable
fun DetailTopBar(onBackPressed: () -> Unit, isEditable: Boolean) {
    Row(Modifier.fillMaxWidth().padding(8.dp)) {
        TextButton(onClick = onBackPressed) { Text("Back") }
        // Edit is only a label shown when the screen is editable; it has no click action.
        if (isEditable) Text("Edit", Modifier.padding(12.dp))
    }
}

@Composable
fun DetailBottomBar(primaryId: Long, secondaryId: Long, onNavToInstrucctions: () -> Unit, isExpanded: MutableState<Boolean>) {
    // Nothing is drawn while isExpanded is false. The two Long values are used as ARGB colours
    // through Color(Long): primaryId as the fill and secondaryId as the text.
    if (isExpanded.value) {
        Button(
            onClick = onNavToInstrucctions,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(primaryId), contentColor = Color(secondaryId)),
        ) { Text("Instructions") }
    }
}

@Composable
fun DetailContent(primaryId: Long) {
    Text("Detail", Modifier.padding(16.dp), color = Color(primaryId))
}

/** An option of a selector, known by its id. */
open class SelectableOption(val id: Int)

enum class OptionState { SELECTED, UNSELECTED, DISABLE }

@Composable
fun OptionSelector(
    modifier: Modifier,
    text: String,
    readOnly: Boolean,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
    label: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit,
) {
    // A plain pass-through to OutlinedTextField. readOnly keeps the field focusable but not
    // editable, while enabled = false also greys it out and blocks interaction.
    OutlinedTextField(value = text, onValueChange = onValueChange, modifier = modifier, readOnly = readOnly,
        enabled = enabled, label = label, trailingIcon = trailingIcon)
}
