package groups

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import outline.BoxOutlines

/** The steps of a lowered layout node that Compose's inline Layout would write, as BoxOutlines writes them. */
object ComposeOps {
    @JvmStatic
    fun updateCompositeKey(hash: Int, composer: Composer, value: Int, setter: Function2<Any?, Any?, Unit>) =
        BoxOutlines.updateCompositeKeyHash(hash, composer, value, setter)

    @JvmStatic
    fun materialize(updater: Composer, modifier: Modifier, composer: Composer, changed: Int, key: Int) =
        BoxOutlines.materialize(changed, modifier, updater, composer, key)

    @JvmStatic
    fun endGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = BoxOutlines.endBox(composer, a, b, c, d)
}
