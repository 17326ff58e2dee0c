package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

object RememberedSetters {
    /** A setter of [state], remembered at the composer's current slot. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberSetter(state: MutableState<*>, kind: Int, composer: Composer): (String) -> Unit {
        val setter: (String) -> Unit = { (state as MutableState<Any?>).value = it }
        composer.updateRememberedValue(setter)
        return setter
    }
}
