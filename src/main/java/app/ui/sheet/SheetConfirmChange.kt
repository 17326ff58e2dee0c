package app.ui.sheet

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import app.ui.home.ClearValueDelayed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The home sheet's confirmValueChange: every change is allowed, and once the sheet goes hidden its
 * content is cleared after the hide has had time to finish.
 */
class SheetConfirmChange(private val scope: CoroutineScope, private val kind: Int, private val sheetContent: MutableState<Any?>) :
    (ModalBottomSheetValue) -> Boolean {

    override fun invoke(value: ModalBottomSheetValue): Boolean {
        if (value == ModalBottomSheetValue.Hidden) scope.launch(block = ClearValueDelayed(sheetContent))
        return true
    }
}
