package savescopes

import androidx.compose.runtime.Composer
import app.ui3.showSaveDialog
import dataforms.DataItemForm

/** Recomposes showSaveDialog with its arguments. */
class SaveDialogRestart(
    private val visible: Boolean, private val dataItemForm: DataItemForm, private val value: Long, private val secondValue: Long,
    private val onSaveClick: (Any?) -> Any?, private val onDismiss: () -> Any?, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        showSaveDialog(visible, dataItemForm, value, secondValue, onSaveClick, onDismiss, composer, N.s_2.n(changed or 1), defaults)
}
