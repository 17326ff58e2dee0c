/*
 * Handles one-argument callbacks from block editing: a count choice, a submitted block name or a
 * picked block option, routed by the kind number. The name and option handlers launch a view model
 * task in the view model's coroutine scope. Right after launching, they reset the shared holder to
 * a fresh BlockNameDialogState(false) or BlockPickerState.
 */
package app.gym.ui

import androidx.compose.runtime.MutableState
import blocks.BlockNameDialogState
import blocks.BlockOption
import blocks.BlockPickerState
import app.ui3.AppUtils
import components.Components
import scopes.ViewModelScopes
import viewmodel.AddBlockTask
import viewmodel.CreateBlockTask
import viewmodel.RenameBlockTask
import viewmodel.WorkoutEditorViewModel
import kotlin.jvm.internal.Lambda

class WorkoutBlockLambda(
    val viewModel: WorkoutEditorViewModel,
    val stateHolder: MutableState<Any?>,
    val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * Kinds 0 and 3 expect a Number, kinds 1 and 4 a String, and kinds 2, 5 and any other kind a
     * BlockOption; an argument of the wrong type throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> selectCount((value as Number).toInt())
            // The String cast makes Kotlin resolve this call to the invoke(String) overload rather
            // than back into this method.
            1 -> invoke(value as String)
            2 -> onSelect(value as BlockOption)
            3 -> selectCount((value as Number).toInt())
            4 -> invoke(value as String)
            else -> onSelect(value as BlockOption)
        }
    }

    fun invoke(name: String) {
        // renames the block being edited, otherwise creates a new one
        if ((stateHolder.value as BlockNameDialogState).isEditing) {
            val c = (stateHolder.value as BlockNameDialogState).blockId
            AppUtils.asyncWithStart(
                ViewModelScopes.getViewModelScope(viewModel),
                null,
                null,
                RenameBlockTask(viewModel, name, c, null),
                3,
            )
        } else {
            AppUtils.asyncWithStart(
                ViewModelScopes.getViewModelScope(viewModel),
                null,
                null,
                CreateBlockTask(viewModel, name, null),
                3,
            )
        }
        // The holder is reset after either task is launched, which is why blockId had to be read
        // before this write.
        stateHolder.value = BlockNameDialogState(false)
    }

    fun selectCount(updateCount: Int) {
        when (kind) {
            0 -> {
                Components.setVisible(stateHolder, false)
                // A count of zero or below is stored as null: for example, 0 becomes null and 3
                // stays 3.
                viewModel.setSelectedCount(if (updateCount > 0) updateCount else null)
            }

            else -> {
                AppUtils.setFlag(stateHolder, false)
                viewModel.setSelectedCount(if (updateCount > 0) updateCount else null)
            }
        }
    }

    fun onSelect(w: BlockOption) {
        // The holder must hold a BlockPickerState here, and its targetIndex tells AddBlockTask
        // where the chosen option goes.
        val b = (stateHolder.value as BlockPickerState).targetIndex
        AppUtils.asyncWithStart(
            ViewModelScopes.getViewModelScope(viewModel),
            null,
            null,
            AddBlockTask(viewModel, w, b, null),
            3,
        )
        stateHolder.value = BlockPickerState()
    }
}
