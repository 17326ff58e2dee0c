/*
 * Runs block in scope for each emitted value, cancelling and awaiting the previous run first, so
 * runs don't overlap.
 */
package app.ui.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class SuspendingCollector(
    val resultHolder: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val block: suspend (Any?) -> Unit
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The previous run is cancelled and awaited before the next one starts.
        val prev = resultHolder.element
        if (prev != null) {
            prev.cancel(RestartSignal())
            prev.join()
        }
        // UNDISPATCHED starts block at once on the calling thread, up to its first suspension; the
        // Job is shared through resultHolder.
        resultHolder.element = scope.launch(start = CoroutineStart.UNDISPATCHED) { block(value) }
    }
}
