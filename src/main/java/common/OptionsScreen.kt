/*
 * Draws the options page as one scrolling Column. It shows a back button, then one checkbox row
 * for each of the view model's items, then eleven link buttons. A checkbox shows whether its item
 * is in the view model's chosen flow. Tapping only reports the item to onOption, so the tick
 * changes only when the caller updates chosen.
 */
package common

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import options.OptionsViewModel

/**
 * The options: back ([onBack] finishes [activity]), the options of [viewModel] to switch, and links to the
 * app's screens, each labelled in the order of R.array.options_links.
 */
@Composable
fun OptionsScreen(
    viewModel: OptionsViewModel,
    activity: Activity,
    onHealthTest: () -> Unit,
    onPrograms: () -> Unit,
    onOption: (Any?) -> Unit,
    onRewards: () -> Unit,
    onWeight: () -> Unit,
    onDiet: () -> Unit,
    onAppSettings: () -> Unit,
    onQuestionnaires: () -> Unit,
    onQr: () -> Unit,
    onNotifications: () -> Unit,
    onSettings: () -> Unit,
    onBack: () -> Unit,
    onReset: () -> Unit,
) = Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
    TextButton(onBack) { Text(stringResource(R.string.back)) }
    // Reading the collected value here recomposes the list whenever chosen changes.
    val chosen = viewModel.chosen.collectAsState().value
    // Each item is both the row's text and the key looked up in chosen.
    for (item in viewModel.items) Row(verticalAlignment = Alignment.CenterVertically) {
        // The checkbox's new value is ignored, and onOption always receives the item itself.
        Checkbox(item in chosen, { onOption(item) })
        Text(item)
    }
    // Labels match links by position, e.g. onReset at index 10 takes labels[10]. An array shorter
    // than eleven entries throws an ArrayIndexOutOfBoundsException, and extra labels are never
    // shown.
    val labels = stringArrayResource(R.array.options_links)
    val links = listOf(onHealthTest, onPrograms, onRewards, onWeight, onDiet, onAppSettings, onQuestionnaires, onQr, onNotifications, onSettings, onReset)
    links.forEachIndexed { i, onClick -> TextButton(onClick) { Text(labels[i]) } }
}
