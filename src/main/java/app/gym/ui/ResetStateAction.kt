/*
 * Runs one of several reset steps on a workout editor's view model and a shared state holder,
 * picked by the kind number fixed at construction. Each branch clears the selection, reloads or
 * nulls the selected count on the view model, and sets the holder to true or false, either
 * directly or through a helper. This lets one class serve as many different no-argument callbacks.
 */
package app.gym.ui

import androidx.compose.runtime.MutableState
import app.ui3.AppUtils
import components.Components
import viewmodel.WorkoutEditorViewModel
import kotlin.jvm.internal.Lambda

class ResetStateAction(
    val viewModel: WorkoutEditorViewModel,
    val stateHolder: MutableState<Any?>,
    val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                Components.setVisible(stateHolder, false)
                viewModel.setSelectedCount(null)
            }

            1, 2 -> {
                viewModel.clearSelection()
                viewModel.reload()
                stateHolder.value = false
            }

            3, 4, 7 -> {
                viewModel.clearSelection()
                AppUtils.setFlag(stateHolder, true)
            }

            5 -> {
                AppUtils.setFlag(stateHolder, false)
                viewModel.setSelectedCount(null)
            }

            6 -> {
                viewModel.clearSelection()
                AppUtils.setFlag(stateHolder, false)
            }

            // Kind 8 and the else branch do the same thing: they reload without clearing the
            // selection, then store false.
            8 -> {
                viewModel.reload()
                stateHolder.value = false
            }

            else -> {
                viewModel.reload()
                stateHolder.value = false
            }
        }
    }
}
