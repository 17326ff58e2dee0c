/*
 * Reads the result from the state on each composition; the same done and goal pair feeds both the
 * on-screen line and the shared message.
 */
package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.result.ResultState
import app.result.ResultViewModel
import com.zalnerix.R

/**
 * The result screen's body: back, and the member's progress, which it also writes to [message] for
 * the success dialog.
 */
@Composable
fun ContentLambda(
    onClickBack: () -> Unit, primaryColor: Color, secondaryColor: Color, state: State<ResultState>,
    message: MutableState<String>, viewModel: ResultViewModel,
) {
    val result = state.value.result
    // The message is written during composition, each time the state changes; for example, done 3
    // and goal 5 give "3/5". While the result is null, the message keeps its previous value.
    if (result != null) message.value = "${result.done}/${result.goal}"
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        TextButton(onClick = onClickBack) { Text(stringResource(R.string.back), color = primaryColor) }
        // The progress line also needs a result, so with none the body holds only the back button.
        if (result != null) Text(stringResource(R.string.training_result_progress, result.done, result.goal), color = secondaryColor)
    }
}

/** The result screen's bottom bar: room under the content. */
@Composable
fun ResultBottomBar() = Spacer(Modifier.fillMaxWidth().height(56.dp))
