package composeutils

import androidx.compose.runtime.Composer
import grouphelpers.GroupHelpers

/** Composer groups under the name the workout top bar gives them. */
object ComposeGroups {
    /** String resource [id] in a replaceable group of its own under [key]. */
    @JvmStatic
    fun groupedStringResource(composer: Composer, key: Int, id: Int, groupComposer: Composer, isNode: Boolean): String =
        GroupHelpers.stringInGroup(composer, key, id, groupComposer, isNode)
}
