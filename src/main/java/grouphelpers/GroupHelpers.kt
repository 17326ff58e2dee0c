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
}
