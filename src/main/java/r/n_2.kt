package r

import N.D_2
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

/** rememberCoroutineScope's remember step under its obfuscated name. */
object n_2 {
    @JvmStatic
    fun g(scope: CoroutineScope, composer: Composer): D_2 = D_2(scope).also { composer.updateRememberedValue(it) }

    /** Closes the open replaceable group and opens group [key]: the value remembered there. */
    @JvmStatic
    fun k(composer: Composer, movable: Boolean, key: Int): Any? {
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }

    /** Opens group [outerKey], then group [key] within it: the value remembered there. */
    @JvmStatic
    fun j(composer: Composer, outerKey: Int, key: Int): Any? {
        composer.startReplaceableGroup(outerKey)
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }

    /** A step of a data class's hashCode, as R8 outlined it: ([acc] plus [value]'s hash) times [factor]. */
    @JvmStatic
    fun f(value: Boolean, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor

    /** Closes a lowered layout's node and its two outer groups (the content's group is closed before). */
    @JvmStatic
    fun v(composer: Composer, a: Boolean, b: Boolean, c: Boolean) {
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
