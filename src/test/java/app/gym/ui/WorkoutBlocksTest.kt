package app.gym.ui

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import blocks.BlockNameDialogState
import blocks.BlockOption
import blocks.BlockPickerState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.WorkoutEditorViewModel

@RunWith(RobolectricTestRunner::class)
class WorkoutBlocksTest {
    private val viewModel = WorkoutEditorViewModel()

    private fun names() = viewModel.state.value.blocks.map { it.name }

    @Test
    fun createRenameAndPlaceBlocks() {
        val dialog = mutableStateOf<Any?>(BlockNameDialogState(false))
        WorkoutBlockLambda(viewModel, dialog, 1).invoke("Warm-up" as Any?)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Warm-up"), names())
        assertEquals(BlockNameDialogState(false), dialog.value)

        dialog.value = BlockNameDialogState(true, viewModel.state.value.blocks[0].id)
        WorkoutBlockLambda(viewModel, dialog, 4).invoke("Mobility" as Any?)
        val picker = mutableStateOf<Any?>(BlockPickerState(0))
        WorkoutBlockLambda(viewModel, picker, 2).invoke(BlockOption("Strength"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Strength", "Mobility"), names())
        assertEquals(BlockPickerState(), picker.value)
    }

    @Test
    fun countOfZeroClearsAndResetClosesTheDialog() {
        val shown = mutableStateOf<Any?>(true)
        WorkoutBlockLambda(viewModel, shown, 0).invoke(3)
        assertEquals(3, viewModel.state.value.selectedCount)
        assertEquals(false, shown.value)
        WorkoutBlockLambda(viewModel, shown, 3).invoke(0)
        assertEquals(null, viewModel.state.value.selectedCount)

        viewModel.setSelectedCount(2)
        ResetStateAction(viewModel, shown, 3).invoke()
        assertEquals(null, viewModel.state.value.selectedCount)
        assertEquals(true, shown.value)
        ResetStateAction(viewModel, shown, 1).invoke()
        assertEquals(false, shown.value)
    }
}
