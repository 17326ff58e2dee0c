/*
 * Handles a choice made in a block's options sheet. Each call launches a sheet job on scope, reads
 * the block from the BlockOptionsMenu held in menuState, and turns the chosen ContentAction into
 * either a delete on the view model or a new edit dialog state. The selector only picks which job
 * class is launched; the action handling is the same for both.
 */
package app.gym.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import dialog.EditDialogUIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import utils.ContentAction
import com.zalnerix.workout.utils.ElementsToSheetModalOptions
import workout.WorkoutViewModel

class BlockOptionsHandler(
	@JvmField
	val scope: CoroutineScope,
	@JvmField
	val viewModel: WorkoutViewModel,
	@JvmField
	val sheetState: ModalBottomSheetState,
	@JvmField
	val menuState: MutableState<ElementsToSheetModalOptions?>,
	@JvmField
	val editDialogState: MutableState<EditDialogUIState?>,
	@JvmField
	val selector: Int) : (ContentAction) -> Unit {

	override fun invoke(p1: ContentAction) {
		when (selector) {
			0 -> {
				// launch returns at once, so the action below is handled without waiting for the
				// job to finish.
				scope.launch(block = BlockMenuSheetJob(sheetState))
				// This throws if menuState holds anything other than a BlockOptionsMenu, including
				// null.
				val blockMenu = menuState.value as ElementsToSheetModalOptions.BlockOptionsMenu
				val ordinal = p1.ordinal
				val block = blockMenu.block
				// actions are matched by their entry in ContentAction
				when (ordinal) {
					ContentAction.DELETE.ordinal -> {
						viewModel.onBlockDelete(block.order)
					}
					ContentAction.EDIT.ordinal -> {
						editDialogState.value = EditDialogUIState(block.order, block.name, true, true)
					}
					else -> {
					}
				}
			}
			else -> {
				scope.launch(block = BlockOptionsSheetJob(sheetState))
				val blockMenu = menuState.value as ElementsToSheetModalOptions.BlockOptionsMenu
				val ordinal = p1.ordinal
				val block = blockMenu.block
				when (ordinal) {
					ContentAction.DELETE.ordinal -> {
						viewModel.onBlockDelete(block.order)
					}
					ContentAction.EDIT.ordinal -> {
						editDialogState.value = EditDialogUIState(block.order, block.name, true, true)
					}
					else -> {
					}
				}
			}
		}
	}
}
