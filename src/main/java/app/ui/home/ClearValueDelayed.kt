/*
 * Waits 200 ms and then clears the shared state to null; if the scope is cancelled during the
 * wait, the value is left as it was.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClearValueDelayed(private val viewModel: MutableState<Any?>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        viewModel.value = null
    }
}
