/*
 * A suspend block that writes the switch value into the view model and brackets the write with
 * isSaving.
 */
package Nd

import com.zalnerix.settings.viewmodel.AssistantConfigViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Saves the assistant switch [enabled] into [viewModel] (DispatchLambda 22). */
class SaveAssistantConfig(val viewModel: AssistantConfigViewModel, val enabled: Boolean, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing suspends between the three writes.
        viewModel.isSaving.value = true
        viewModel.assistantEnabled.value = enabled
        viewModel.isSaving.value = false
    }
}
