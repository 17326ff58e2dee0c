package history

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import loadmore.LoadMoreState
import kotlin.coroutines.Continuation

/**
 * A history loaded in pages of [pageSize] from [source] (offset, count): the entries so far, the last
 * page asked for at [offset]. Without a source it has no entries.
 */
class HistoryViewModel(val source: suspend (Int, Int) -> List<Any?> = { _, _ -> emptyList() }) : ViewModel() {
    val pageSize = 20
    var offset = 0
    val items = MutableStateFlow<List<Any?>>(emptyList())
    val loadMoreState = MutableStateFlow(LoadMoreState.SHOW_MORE)
}

/**
 * Loads the page at the view model's offset, or the first page again when [reset]. A short page
 * ends the history; a failed one steps the offset back, so that "show more" asks for it again.
 */
class LoadPageJob(
    val viewModel: HistoryViewModel,
    val reset: Boolean,
    val onLoaded: (() -> Unit)?,
    val onError: ((Exception) -> Unit)?,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (reset) viewModel.offset = 0
        try {
            val page = viewModel.source(viewModel.offset, viewModel.pageSize)
            viewModel.items.value = if (reset) page else viewModel.items.value + page
            viewModel.loadMoreState.value = if (page.size < viewModel.pageSize) LoadMoreState.HIDDEN else LoadMoreState.SHOW_MORE
            onLoaded?.invoke()
        } catch (e: Exception) {
            if (!reset) viewModel.offset -= viewModel.pageSize
            viewModel.loadMoreState.value = LoadMoreState.SHOW_MORE
            onError?.invoke(e)
        }
    }
}
