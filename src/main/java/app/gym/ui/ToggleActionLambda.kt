/*
 * On click, reads the NavEffectState held in a MutableState and drives the NavEffectHost from it:
 * either navigate and close the dialog, or update the current selection.
 */
package app.gym.ui

import androidx.compose.runtime.MutableState
import navigation.NavEffectHost
import navigation.NavEffectState

class ToggleActionLambda(
    private val selectedScreen: NavEffectHost,
    private val widgetId: MutableState<*>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            // The dialog is dismissed even when target is null, so it closes without navigating.
            0, 1 -> {
               val notificationNumber = (widgetId.value as NavEffectState).target
                if (notificationNumber != null) {
                    selectedScreen.navigateTo(notificationNumber)
                }
                selectedScreen.dismissDialog()
            }
            // Only index 3 passes false; index 2 and every other index pass true.
            2 -> selectedScreen.updateSelection((widgetId.value as NavEffectState).current, true)
            3 -> selectedScreen.updateSelection((widgetId.value as NavEffectState).current, false)
            else -> selectedScreen.updateSelection((widgetId.value as NavEffectState).current, true)
        }
    }
}
