/*
 * Shows the programs selection as a padded column: a back button, the programs title, the selected
 * id as plain text, then a cancel button.
 */
package views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.R

/** The programs selection at [selectedId]: [onBack], [onClear] and [onSelect]. */
fun SelectProgramsView(
    navController: NavHostController,
    onBack: () -> Unit,
    onClear: () -> Unit,
    onSelect: (String) -> Unit,
    selectedId: String,
    composer: Composer,
    changed: Int,
) {
    composer.call {
        Column(Modifier.padding(16.dp)) {
            // Tapping the back-labelled button invokes onBack and nothing else.
            TextButton(onClick = onBack) { Text(stringResource(R.string.settings_back)) }
            Text(stringResource(R.string.programs_title))
            // The id is shown raw, not resolved to a program name.
            Text(selectedId)
            // The cancel-labelled button invokes onClear, which is a separate callback from
            // onBack.
            TextButton(onClick = onClear) { Text(stringResource(R.string.program_button_cancel)) }
        }
    }
}
