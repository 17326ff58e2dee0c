/*
 * Writes a new value into a shared state holder on each call, and the kind number decides whether
 * the value is flipped, forced to true or false, or replaced by a fresh BlockNameDialogState or
 * BlockPickerState.
 */
package app.gym.ui

import androidx.compose.runtime.MutableState
import blocks.BlockNameDialogState
import blocks.BlockPickerState
import filters.FilterScreens
import kotlin.jvm.internal.Lambda

class ToggleStateAction(
    val stateHolder: MutableState<Any?>,
    val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1, 2 -> stateHolder.value = !FilterScreens.isSet(stateHolder)
            3, 6, 7, 8 -> stateHolder.value = false
            4, 5, 11, 16 -> stateHolder.value = true
            9 -> stateHolder.value = BlockNameDialogState(false)
            10 -> stateHolder.value = BlockPickerState()
            // The current value is cast to Boolean, so these kinds throw ClassCastException if the
            // holder contains anything else, null included.
            12, 13, 14, 15 -> stateHolder.value = !(stateHolder.value as Boolean)
            else -> stateHolder.value = false
        }
    }
}
