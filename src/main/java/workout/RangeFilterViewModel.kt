package workout

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** A list filtered by a date range: the option picked and its range. */
class RangeFilterViewModel : ViewModel() {
    val filter = MutableStateFlow<Pair<String, Pair<*, *>>?>(null)
}

/** Sets [viewModel]'s filter to [optionSelected] over [rangeDate]. */
class RangeFilterLambda(
    private val viewModel: RangeFilterViewModel,
    private val optionSelected: String,
    private val rangeDate: Pair<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.filter.value = optionSelected to rangeDate
    }
}
