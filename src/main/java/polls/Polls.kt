package polls

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import com.zalnerix.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The poll shown: its question, the answers sent, and whether staff are to follow them up. */
data class PollUiState(val question: String = "", val answers: List<String> = emptyList(), val followUp: Boolean = false)

class PollViewModel : ViewModel(), PollActions {
    val state = MutableStateFlow(PollUiState())

    /** Records [text] as an answer; staff follow up once an answer is sent while they are available. */
    override fun sendAnswer(text: String, staffAvailable: Boolean) =
        state.update { it.copy(answers = it.answers + text, followUp = it.followUp || staffAvailable) }
}

/** The question, the answers sent, and a button that hands the state to [onAction]. */
@Composable
fun PollScreen(state: PollUiState, onAction: (Any?) -> Any?, context: Context) {
    Column {
        Text(state.question)
        state.answers.forEach { Text(it) }
        Button({ onAction(state) }) { Text(stringResource(R.string.accept)) }
    }
}
