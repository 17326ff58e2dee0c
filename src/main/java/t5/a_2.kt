package t5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import app.compose.call
import kotlinx.coroutines.flow.StateFlow

/** Compose runtime and ui calls under their obfuscated name. */
object a_2 {
    /** collectAsState */
    @JvmStatic
    fun <T> J(flow: StateFlow<T>, composer: Composer): State<T> = composer.call { flow.collectAsState() }

    /** mutableStateOf */
    @JvmStatic
    fun <T> e0(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

    /** stringResource */
    @JvmStatic
    fun n0(id: Int, composer: Composer): String = composer.call { stringResource(id) }
}
