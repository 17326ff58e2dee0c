package callbacks

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zalnerix.common.entities.api.polls.PollDataItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import polls.PollActions
import search.SearchViewModel
import videos.VideoSearchViewModel
import workoutoptions.WorkoutOption

/**
 * A search field's typing (kinds 2, 3, 14: the text goes to [state], then to [owner]) or the workout sheet's
 * choice (kind 25: the sheet [state] is hidden in the scope [owner], and saving runs [context]).
 * The same job as app.chat.ui.ShopLambdaDispatcher's kinds 2, 3, 14 and 25, which is not in the build yet.
 */
@Suppress("UNCHECKED_CAST")
class BoundActionLambda(private val owner: Any?, private val context: Any?, private val state: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        if (kind == 25) {
            (owner as CoroutineScope).launch { (state as ModalBottomSheetState).hide() }
            if (arg == WorkoutOption.SAVE_TRAINING) (context as () -> Unit).invoke()
            return Unit
        }
        val query = state as MutableState<String>
        query.value = arg as String
        when (kind) {
            2 -> (owner as SearchViewModel).search(query.value, context as List<*>)
            3 -> (owner as PollActions).sendAnswer(query.value, (context as PollDataItem).staffAvailable)
            // A blank query runs no search; it empties results that are shown.
            else -> if (query.value.isNotBlank()) (owner as VideoSearchViewModel).search(query.value.trim())
                else if ((context as State<Collection<*>>).value.isNotEmpty()) (owner as VideoSearchViewModel).clear()
        }
        return Unit
    }
}
