/*
 * Checks that ToggleStateAction, given a state holding an open BlockNameDialogState and the
 * argument 9, replaces it with a closed one.
 */
package app.gym.ui

import androidx.compose.runtime.mutableStateOf
import blocks.BlockNameDialogState
import org.junit.Assert.assertEquals
import org.junit.Test

class ToggleStateActionTest {
    @Test
    fun blockDialogsClose() {
        val dialog = mutableStateOf<Any?>(BlockNameDialogState(true))
        ToggleStateAction(dialog, 9).invoke()
        assertEquals(BlockNameDialogState(false), dialog.value)
    }
}
