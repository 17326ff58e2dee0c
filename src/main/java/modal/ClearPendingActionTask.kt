package modal

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Clears the action that waited for the modal sheet to close. [completion] is the decompiled
 * form's continuation, always null.
 */
class ClearPendingActionTask(private val pendingAction: MutableState<Any?>, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pendingAction.value = null
    }
}
