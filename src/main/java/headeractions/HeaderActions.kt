package headeractions

import androidx.compose.runtime.Composer

/** The header's action [action] handed to [onHeaderAction], remembered in the composer's current slot. */
@Suppress("UNCHECKED_CAST")
fun rememberHeaderAction(action: Int, onHeaderAction: Function1<*, *>, composer: Composer): () -> Unit {
    val onClick: () -> Unit = { (onHeaderAction as (Any?) -> Any?)(action) }
    composer.updateRememberedValue(onClick)
    return onClick
}
