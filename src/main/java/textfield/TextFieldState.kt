package textfield

import androidx.compose.ui.text.input.EditProcessor
import textinput.TextInputSession

/** The state of a core text field (Compose's LegacyTextFieldState): focus, edits, callbacks and its input session. */
class TextFieldState(
    @JvmField val editProcessor: EditProcessor,
    @JvmField val onValueChange: (Any?) -> Any?,
    @JvmField val onImeAction: (Any?) -> Any?,
) {
    @JvmField var focused = false
    @JvmField var inputSession: TextInputSession? = null

    fun hasFocus(): Boolean = focused
}
