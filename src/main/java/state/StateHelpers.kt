/*
 * Wraps Compose state and resource calls as static functions, taking the composer explicitly where
 * composition is needed.
 */
package state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import app.compose.call
import kotlinx.coroutines.flow.StateFlow

/** Compose state calls under the names the decompiled code gives them. */
object StateHelpers {
    /**
     * The returned State follows the flow's current value, so reading it in composition recomposes
     * when the flow emits.
     */
    @JvmStatic
    fun <T> collect(flow: StateFlow<T>, composer: Composer): State<T> = composer.call { flow.collectAsState() }

    /**
     * Needs no composer. The policy decides which writes count as changes.
     */
    @JvmStatic
    fun mutableState(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)

    /**
     * Resolves string resource id within composition.
     */
    @JvmStatic
    fun string(id: Int, composer: Composer): String = composer.call { stringResource(id) }
}
