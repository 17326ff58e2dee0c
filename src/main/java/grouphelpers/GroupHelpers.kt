package grouphelpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.call

/** Composer steps the decompiled code makes by hand. */
object GroupHelpers {
    /** String resource [id], read inside a replaceable group of its own under [key]. */
    @JvmStatic
    fun stringInGroup(composer: Composer, key: Int, id: Int, groupComposer: Composer, isNode: Boolean): String {
        composer.startReplaceableGroup(key)
        val text = composer.call { stringResource(id) }
        groupComposer.endReplaceableGroup()
        return text
    }

    /** Remembers the composite key [hash] and gives it to the node. */
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<Any?, Any?, Unit>) =
        outline.BoxOutlines.updateCompositeKeyHash(hash, composer, value, setter)

    /** Gives the node its materialized [modifier], then opens the content's group [key]. */
    @JvmStatic
    fun applyMaterialized(changed: Int, modifier: androidx.compose.ui.Modifier, updater: app.ui.actions.NodeUpdater, composer: Composer, key: Int) =
        outline.BoxOutlines.materialize(changed, modifier, updater.composer, composer, key)

    /** Closes the content's group, the node and the Box's two outer groups. */
    @JvmStatic
    fun endNodeGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = outline.BoxOutlines.endBox(composer, a, b, c, d)
}
