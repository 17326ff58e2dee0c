/*
 * Two function objects of type (Composer, Int) -> Unit behind showTwoButtonDialog. TwoButtonRow
 * draws a Row of three buttons, each wired to its own callback. TwoButtonDialogRestart holds every
 * argument of a showTwoButtonDialog call so the dialog can be composed again with the same values.
 */
package dialogs

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import app.compose.call
import app.ui3.showTwoButtonDialog
import dialogparts.DialogButton

/** The three buttons of showTwoButtonDialog: cancel, then the two choices. */
class TwoButtonRow(
    private val onOne: () -> Any?, private val onTwo: () -> Any?, private val onCancel: () -> Any?,
    private val textOne: String, private val color: Long, private val textTwo: String, private val textCancel: String,
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is not read; the body runs inside composer.call.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        Row {
            // Cancel is drawn first, so it sits leftmost, before both choices, whatever the
            // constructor order.
            DialogButton(textCancel, color, onCancel)
            DialogButton(textOne, color, onOne)
            DialogButton(textTwo, color, onTwo)
        }
    }
}

/** Recomposes showTwoButtonDialog with its arguments. */
class TwoButtonDialogRestart(
    private val visible: Boolean, private val title: String, private val infoMsg: String, private val textBtnOne: String,
    private val textBtnTwo: String, private val viewId: Long, private val onOne: () -> Any?, private val onTwo: () -> Any?,
    private val textBtnCancel: String, private val onCancel: () -> Any?, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The composer passed in replaces any earlier one and the Int is ignored; the captured changed
     * gets its lowest bit set before N.s_2.n, so 6 becomes 7.
     */
    override fun invoke(composer: Composer, ignored: Int) = showTwoButtonDialog(
        visible, title, infoMsg, textBtnOne, textBtnTwo, viewId, onOne, onTwo, textBtnCancel, onCancel, composer, N.s_2.n(changed or 1), defaults,
    )
}
