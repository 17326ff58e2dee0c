/*
 * Shows a ScreenModel's title and description above two rows of three text buttons, labelled from
 * the model_actions string array. Each button calls the callback passed in for it, and the last
 * one hands true to onResult.
 */
package modelscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.unit.dp
import design.bodyStyle
import design.headerStyle
import model.ScreenModel

/**
 * A model: its title and description; share, open its page, open it in the browser, notifications and
 * settings, and "done", which hands true to [onResult].
 */
@Composable
fun ModelScreen(
    model: ScreenModel,
    onShare: () -> Unit,
    onResult: (Any?) -> Unit,
    onOpen: () -> Unit,
    onNotifications: () -> Unit,
    onSettings: () -> Unit,
    onBrowser: () -> Unit,
) = Column(Modifier.fillMaxSize().padding(16.dp)) {
    // Labels are read by position, so the array needs at least six entries: 0 share, 1 open, 2
    // browser, 3 notifications, 4 settings, 5 the result button. A shorter array throws when it is
    // indexed.
    val labels = stringArrayResource(com.zalnerix.R.array.model_actions)
    Text(model.title, style = headerStyle())
    Text(model.description, style = bodyStyle())
    Row {
        TextButton(onShare) { Text(labels[0]) }
        TextButton(onOpen) { Text(labels[1]) }
        TextButton(onBrowser) { Text(labels[2]) }
    }
    Row {
        TextButton(onNotifications) { Text(labels[3]) }
        TextButton(onSettings) { Text(labels[4]) }
        // This is the only button that passes a value: onResult receives Boolean true, typed as
        // Any?.
        TextButton({ onResult(true) }) { Text(labels[5]) }
    }
}
