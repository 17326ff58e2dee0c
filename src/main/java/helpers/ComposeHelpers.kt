package helpers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call
import app.profile.screen.FlagToggleAction

/** Steps the profile screens take by hand. */
object ComposeHelpers {
    /** A [FlagToggleAction] of [state] at [index], remembered at the composer's current slot. */
    @JvmStatic
    fun rememberToggle(state: MutableState<Any?>?, index: Int, composer: Composer): FlagToggleAction =
        FlagToggleAction(state!!, index).also { composer.updateRememberedValue(it) }

    @JvmStatic
    fun join(first: Any?, separator: String, second: Any?): String = "$first$separator$second"

    /** A gap of [height] dp at the end of a column, then the column's content group and node closed. */
    @JvmStatic
    fun finishWithSpacer(modifier: Modifier, height: Float, composer: Composer, a: Boolean, b: Boolean) {
        composer.call { Spacer(modifier.height(height.dp)) }
        composer.endReplaceableGroup()
        composer.endNode()
    }
}
