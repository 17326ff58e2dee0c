package saving

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.compose.call
import app.ui3.DistanceField
import dataforms.DataItemForm

/**
 * The body of showSaveDialog: the form's distance field, then cancel and save in [color] and
 * [secondColor]; save hands the edited form to [onSaveClick].
 */
class SaveDialogContent(
    private val onDismiss: () -> Any?,
    private val dataItemForm: DataItemForm,
    private val color: Long,
    private val secondColor: Long,
    private val onSaveClick: (Any?) -> Any?,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        val form = remember { mutableStateOf(dataItemForm) }
        Card {
            Column {
                DistanceField(
                    form.value.distanceText, form.value.hasError, form.value.sportDistanceType, true,
                    { text -> form.value = form.value.copy(distanceText = text, distance = text.toDoubleOrNull(), hasError = text.toDoubleOrNull() == null) },
                    { unit -> form.value = form.value.copy(sportDistanceType = unit) },
                )
                Row {
                    TextButton(onClick = { onDismiss() }) { Text("Cancel", color = Color(secondColor.toULong())) }
                    TextButton(onClick = { onSaveClick(form.value) }, enabled = !form.value.hasError) { Text("Save", color = Color(color.toULong())) }
                }
            }
        }
    }
}
