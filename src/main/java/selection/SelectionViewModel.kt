package selection

import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** A choice among options: the index chosen, -1 for none. */
class SelectionViewModel : ViewModel() {
    val selectedIndex = MutableStateFlow(-1)
}

/** Chooses [index]. [completion] is the decompiled form's continuation, always null. */
class SelectIndexTask(private val viewModel: SelectionViewModel, private val index: Int, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedIndex.value = index
    }
}
