/*
 * Holds the plain-row text style and two AlertDialog composables. Both return early when not
 * shown. The new-exercise dialog keeps the typed name in remembered state. It appends names to a
 * list the caller owns, and save and discard are left to the caller. The result dialog only wires
 * ResultScreenData's texts and actions into the dialog.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import results.ResultScreenData

/** The text style of the app's plain rows. */
object CommonComposables {
    /**
     * Builds a new TextStyle on every call.
     */
    fun regularTextStyle() = TextStyle(fontSize = 14.sp, color = Color(0xFF212121))

    /** The member's new exercises: a name field adds one to [pendingExercises]; save or discard them all. */
    @Composable
    fun newExerciseDialog(
        show: Boolean,
        primaryColor: Color,
        secondaryColor: Color,
        onDismiss: () -> Unit,
        pendingExercises: SnapshotStateList<String>,
        onSave: () -> Unit,
        onDiscard: () -> Unit,
    ) {
        // Returning before remember drops the name state while hidden, so a reopened dialog starts
        // with an empty field.
        if (!show) return
        // Only pendingExercises outlives the dialog.
        val name = remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text("New exercise") },
            text = {
                Column {
                    // The list is snapshot state, so each add recomposes this column.
                    pendingExercises.forEach { Text(it) }
                    OutlinedTextField(value = name.value, onValueChange = { name.value = it }, label = { Text("Name") })
                    // Blank names are skipped and others are trimmed, e.g. "  Squat " becomes
                    // "Squat". Duplicates are kept, and the field is cleared either way.
                    TextButton(onClick = { if (name.value.isNotBlank()) pendingExercises.add(name.value.trim()); name.value = "" }) {
                        Text("Add", color = secondaryColor)
                    }
                }
            },
            confirmButton = { TextButton(onClick = onSave) { Text("Save", color = primaryColor) } },
            dismissButton = { TextButton(onClick = onDiscard) { Text("Discard", color = secondaryColor) } },
        )
    }

    /** The result of an action as a dialog, shown while [show] holds. */
    @Composable
    fun resultScreen(show: Boolean, data: ResultScreenData, level: LevelResultScreen) {
        if (!show) return
        // Dismissing by back or outside tap runs the same action as the secondary button.
        AlertDialog(
            onDismissRequest = data.onClickSecondaryButton,
            title = { Text(data.title) },
            text = { Text(data.message) },
            confirmButton = { TextButton(onClick = data.onClickPrimaryButton) { Text(data.primaryButtonText) } },
            dismissButton = { TextButton(onClick = data.onClickSecondaryButton) { Text(data.secondaryButtonText) } },
        )
    }
}
