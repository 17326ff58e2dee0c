package nodes

import androidx.compose.runtime.Composer
import outline.BoxOutlines

/** The steps of a lowered Column that Compose's inline Layout would write, as BoxOutlines writes a Box's. */
object NodeUpdates {
    /** Remembers the composite key [hash] and gives [value] to the node through [setter]. */
    @JvmStatic
    fun <T> applyKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    /** Closes the content's group, the node and the layout's two outer groups. */
    @JvmStatic
    fun endLayout(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = BoxOutlines.endBox(composer, a, b, c, d)
}
