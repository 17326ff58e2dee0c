package induction

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Keeps the option at [index], labelled [label], as [controller]'s selection. */
class SelectionTask(val controller: AccessController, val index: Int, val label: String, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.selection.value = AccessController.Selection(index, label)
    }
}
