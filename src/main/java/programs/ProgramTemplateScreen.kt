/*
 * Lays out a program template's actions top to bottom in a padded column that fills the screen.
 * Start and Edit hand templateId to their callbacks. Back and Programs call theirs with no
 * argument.
 */
package programs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import design.bodyStyle

/** A program template: back, start it, edit it when it is the member's own, all programs; marked when a favourite. */
@Composable
fun ProgramTemplateScreen(
    templateId: String,
    isFavorite: Boolean,
    isMyProgram: Boolean,
    onBack: () -> Unit,
    onStart: (Any?) -> Unit,
    onEdit: (Any?) -> Unit,
    onPrograms: () -> Unit,
) = Column(Modifier.fillMaxSize().padding(16.dp)) {
    TextButton(onBack) { Text(stringResource(R.string.back)) }
    // The favourite mark is plain text, not a toggle.
    if (isFavorite) Text(stringResource(R.string.workout_favourite), style = bodyStyle())
    // templateId goes in as Any?, matching (Any?) -> Unit callbacks such as ProgramNavLambda.
    TextButton({ onStart(templateId) }) { Text(stringResource(R.string.common_start)) }
    // Only the member's own program gets Edit; otherwise the button is absent, not disabled.
    if (isMyProgram) TextButton({ onEdit(templateId) }) { Text(stringResource(R.string.edit)) }
    TextButton(onPrograms) { Text(stringResource(R.string.programs_title)) }
}
