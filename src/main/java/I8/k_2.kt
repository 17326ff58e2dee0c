/*
 * Fills a lazy list when invoked with its scope, in three parts: a header item, one clickable text
 * row for each menu option, and a final button item. The loading flag affects both ends: it adds a
 * spinner to the header and leaves the button out.
 */
package I8

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.TimeZoneData

/**
 * The list of AppUtils.contentScaffold: its toolbar title and subtitle, a spinner while [loading], the dashboard's
 * menu options (a tap selects one) and, unless loading, the events button in [colorButton].
 */
class k_2(
    private val dashboardSelected: V8.b_2,
    private val menuOptions: List<*>,
    private val listClickButton: List<*>,
    private val showSnackBar: Boolean,
    private val loading: Boolean,
    private val onSelectOption: (Any?) -> Unit,
    private val titleToolbar: String,
    private val subtitleToolbar: Int,
    private val modalSheetOptions: List<*>,
    private val onResetService: (Any?) -> Unit,
    private val showFeedback: Boolean,
    private val textButton: String,
    private val seeEvents: (Any?) -> Unit,
    private val timeZoneData: TimeZoneData,
    private val colorButton: Long,
    private val activeOptionWithBody: () -> Any?,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            Text(titleToolbar, Modifier.padding(16.dp))
            // subtitleToolbar is a string resource id, resolved here, so a value that isn't a
            // valid id throws during composition.
            Text(stringResource(subtitleToolbar), Modifier.padding(horizontal = 16.dp))
            if (loading) CircularProgressIndicator(Modifier.padding(16.dp))
        }
        // Each option is shown by its toString and passed back unchanged to onSelectOption when
        // tapped.
        scope.items(menuOptions) { option ->
            Text(option.toString(), Modifier.clickable { onSelectOption(option) }.padding(16.dp))
        }
        if (!loading) scope.item {
            // The button hands the selected dashboard, not a menu option, to seeEvents.
            // colorButton holds the colour's packed bits, turned back into a Color with toULong.
            Button({ seeEvents(dashboardSelected) }, Modifier.padding(16.dp), colors = ButtonDefaults.buttonColors(Color(colorButton.toULong()))) {
                Text(textButton)
            }
        }
    }
}
