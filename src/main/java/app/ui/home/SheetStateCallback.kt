/*
 * Stores a value in shared sheet state and then launches a coroutine that moves the modal sheet.
 * Id 0 accepts a composable lambda or null: a lambda opens the sheet and null hides it. Other ids
 * accept a SelectableItem and, by id, launch the show-await, hide or show action. The state is
 * written before the launch, so the content is in place when the move starts, and invoke returns
 * without waiting for the move to finish.
 */
package app.ui.home

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.workout.model.SelectableItem
import app.gym.ui.SheetHideSuspendAction
import app.gym.ui.SheetShowAwaitAction
import app.gym.ui.SheetShowSuspendAction as SheetSuspendAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetStateCallback(private val scope: CoroutineScope, private val viewModel: MutableState<Any?>, private val sheetHolder: ModalBottomSheetState, private val actionId: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (actionId) {
            // The cast runs before the write, so a value of another type throws and leaves the
            // state untouched.
            0 -> {
                // Shows the sheet when content is set, hides it when cleared
                this.viewModel.value = p1 as (Function2<Composer, Int, Unit>)?
                val value = this.viewModel.value as (Function2<Composer, Int, Unit>)?
                if (value != null) {
                    scope.launch(block = OpenSheetCoroutine(sheetHolder))
                } else {
                    scope.launch(block = CloseSheetCoroutine(sheetHolder))
                }
            }
            else -> onBack(p1 as SelectableItem)
        }
    }

    /**
     * Any id other than 1 or 2 launches the show action; that includes id 0 when this method is
     * called directly rather than through invoke.
     */
    fun onBack(viewModel: SelectableItem) {
        this.viewModel.value = viewModel

        when (actionId) {
            1 -> scope.launch(block = SheetShowAwaitAction(sheetHolder))
            2 -> scope.launch(block = SheetHideSuspendAction(sheetHolder))
            else -> scope.launch(block = SheetSuspendAction(sheetHolder))
        }
    }
}
