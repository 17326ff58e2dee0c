package sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import design.bodyStyle
import design.headerStyle
import polls.PollState

/** The items of one objective ([key]) under its [name]; a tap hands the item to [onClick]. */
@Composable
fun ObjectiveSection(key: String, name: String, items: List<*>, onClick: (Any?) -> Unit) =
    Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
        Text(name, style = headerStyle())
        for (item in items) Text(item.toString(), Modifier.fillMaxWidth().clickable { onClick(item) }.padding(vertical = 8.dp), style = bodyStyle())
    }

/** A poll: its question and options (a tap hands the option to [onAnswer]; the chosen one is marked), and sharing it. */
@Composable
fun PollDetailScreen(state: PollState, onAnswer: (Any?) -> Unit, onShare: () -> Unit) =
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(state.question, style = headerStyle())
        for (option in state.options) TextButton({ onAnswer(option) }) { Text(if (option == state.answer) "✓ $option" else option) }
        TextButton(onShare) { Text(stringResource(R.string.share)) }
    }
