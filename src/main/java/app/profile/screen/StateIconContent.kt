package app.profile.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.compose.call
import com.zalnerix.R

/**
 * A field's trailing icon over [state]: kinds 1 and 2 show or hide a password (the icon flips the
 * state), kind 3 opens the date dialog (it sets the state).
 */
class StateIconContent(@JvmField val state: MutableState<Any?>?, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        val state = state!!
        if (kind == 3) {
            IconButton(onClick = { FlagToggleAction(state, 0).invokeInternal() }) { Icon(Icons.Filled.DateRange, stringResource(R.string.induction_choose_date)) }
        } else {
            val shown = state.value == true
            IconButton(onClick = { FlagToggleAction(state, 19).invokeInternal() }) {
                Icon(if (shown) Icons.Filled.Face else Icons.Filled.Lock, stringResource(if (shown) R.string.induction_hide_password else R.string.induction_show_password))
            }
        }
    }
}
