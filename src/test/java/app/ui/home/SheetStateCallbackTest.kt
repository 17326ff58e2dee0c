/*
 * Drives SheetStateCallback against a real ModalBottomSheetState whose confirm-change is
 * SheetConfirmChange with 3 and the shared content state. Everything runs inside runBlocking, so
 * work the callback launches runs on the test's event loop. yield gives that work a turn before
 * the sheet and content are checked. The tests cover showing and clearing content, a hide that
 * clears content only once it ends, and a picked item passed with 2.
 */
package app.ui.home

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ui.sheet.SheetConfirmChange
import app.workout.model.SelectableItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home bottom sheet as HomeActivityContent wires it: content state, confirm-change and callback. */
class SheetStateCallbackTest {
    /**
     * A body that draws nothing, used as content so its identity can be checked with assertSame.
     */
    private val body: (Composer, Int) -> Unit = { _, _ -> }

    /**
     * The sheet starts hidden, and the same content state is shared by SheetConfirmChange and the
     * callback under test.
     */
    private fun CoroutineScope.sheet(content: MutableState<Any?>) =
        ModalBottomSheetState(ModalBottomSheetValue.Hidden, SheetConfirmChange(this, 3, content), true)

    @Test
    fun settingContentShowsTheSheetAndClearingItHides() = runBlocking {
        val content = mutableStateOf<Any?>(null)
        val sheet = sheet(content)
        val callback = SheetStateCallback(this, content, sheet, 0)
        callback(body)
        yield()
        assertTrue(sheet.isVisible)
        assertSame(body, content.value)
        callback(null)
        yield()
        assertFalse(sheet.isVisible)
        assertNull(content.value)
    }

    @Test
    fun dismissedSheetKeepsItsContentUntilTheHideHasEnded() = runBlocking {
        val content = mutableStateOf<Any?>(null)
        val sheet = sheet(content)
        SheetStateCallback(this, content, sheet, 0)(body)
        yield()
        sheet.hide()
        assertSame(body, content.value)
        // Waiting 300 ms lets the hide finish, after which the content is cleared.
        delay(300)
        assertNull(content.value)
    }

    @Test
    fun pickedItemIsKeptAndKindTwoHidesTheSheet() = runBlocking {
        val content = mutableStateOf<Any?>(null)
        val sheet = sheet(content)
        // The sheet is shown first so that kind 2 has a visible sheet to hide.
        sheet.show()
        val item = object : SelectableItem {}
        SheetStateCallback(this, content, sheet, 2)(item)
        yield()
        assertFalse(sheet.isVisible)
        // The picked item stays as the content even after the sheet has hidden.
        assertSame(item, content.value)
    }
}
