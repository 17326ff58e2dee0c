/*
 * Supplies the button content that showConfirmCancelDialog and showSingleButtonDialog draw, as
 * composable lambda classes. It also supplies restart lambdas that call those dialogs again with
 * their captured arguments. Each content class runs its body through composer.call and lays out
 * DialogButton rows. The restart classes pass changed with its lowest bit set through N.s_2.n.
 */
package dialogparts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.compose.call
import app.ui3.showConfirmCancelDialog
import app.ui3.showSingleButtonDialog

/**
 * color is read as Compose Color's packed bits, the form of Color.value, not as plain ARGB;
 * onClick's return value is ignored.
 */
@Composable
internal fun DialogButton(text: String, color: Long, onClick: () -> Any?) =
    TextButton(onClick = { onClick() }) { Text(text, color = Color(color.toULong())) }

/** The confirm and cancel buttons of showConfirmCancelDialog, in [color]. */
class ConfirmCancelButtons(
    private val onCancel: () -> Any?,
    private val onConfirm: () -> Any?,
    private val textCancel: String,
    private val textConfirm: String,
    private val color: Long,
) : (Composer, Int) -> Unit {
    /**
     * Cancel is placed before confirm in the row, and both share one colour.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        Row {
            DialogButton(textCancel, color, onCancel)
            DialogButton(textConfirm, color, onConfirm)
        }
    }
}

/** The one button of showSingleButtonDialog. */
class SingleButtonRow(private val onClick: () -> Any?, private val text: String, private val color: Long) : (Composer, Int) -> Unit {
    /**
     * A single DialogButton, with no surrounding row.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.call { DialogButton(text, color, onClick) }
}

/** The body of showLabelledItem's dialog: its label, then its primary and secondary actions. */
class LabelledItemContent(
    private val label: String,
    private val onSecondary: () -> Any?,
    private val onPrimary: () -> Any?,
    private val onClick: () -> Any?,
    private val color: Long,
) : (Composer, Int) -> Unit {
    /**
     * The label comes first, with its buttons in a row underneath it.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        Column {
            Text(label)
            Row {
                // The button texts are fixed here: OK runs onPrimary and Cancel runs onSecondary.
                DialogButton("OK", color, onPrimary)
                DialogButton("Cancel", color, onSecondary)
            }
        }
    }
}

/** Recomposes showConfirmCancelDialog with its arguments. */
class ConfirmCancelDialogRestart(
    private val visible: Boolean, private val title: String, private val infoMsg: String, private val textBtnConfirm: String,
    private val viewId: Long, private val onConfirm: () -> Any?, private val textBtnCancel: String,
    private val onCancel: () -> Any?, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Arguments go in showConfirmCancelDialog's own parameter order, which differs from this
     * constructor's order.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        showConfirmCancelDialog(N.s_2.n(changed or 1), defaults, viewId, composer, title, infoMsg, textBtnConfirm, textBtnCancel, onConfirm, onCancel, visible)
}

/** Recomposes showSingleButtonDialog with its arguments. */
class SingleButtonDialogRestart(
    private val visible: Boolean, private val title: String?, private val infoMsg: String, private val textButton: String,
    private val viewId: Long, private val onClick: () -> Any?, private val changed: Int, private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * visible, title and the texts lead here, and the composer comes after onClick, following
     * showSingleButtonDialog's parameter order.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        showSingleButtonDialog(visible, title, infoMsg, textButton, viewId, onClick, composer, N.s_2.n(changed or 1), defaults)
}
