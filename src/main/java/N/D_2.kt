package N

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** A remembered coroutine scope, cancelled when the composition forgets it. */
class D_2(@JvmField val y: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = y.cancel()
    override fun onAbandoned() = y.cancel()
}
