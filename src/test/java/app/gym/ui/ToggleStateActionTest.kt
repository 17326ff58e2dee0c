package app.gym.ui

import androidx.compose.runtime.mutableStateOf
import blocks.BlockNameDialogState
import org.junit.Assert.assertEquals
import org.junit.Test

class ToggleStateActionTest {
    @Test
    fun filterToggleFlipsAndDialogsClose() {
        val filter = mutableStateOf<Any?>(null)
        ToggleStateAction(filter, 0).invoke()
        assertEquals(true, filter.value)
        ToggleStateAction(filter, 1).invoke()
        assertEquals(false, filter.value)

        val dialog = mutableStateOf<Any?>(BlockNameDialogState(true))
        ToggleStateAction(dialog, 9).invoke()
        assertEquals(BlockNameDialogState(false), dialog.value)
    }
}
