package textinput

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The platform side of text input for a view (Compose's TextInputServiceAndroid): it holds the
 * edited value, the IME options and the callbacks, and shows the keyboard on StartInput.
 */
class AndroidTextInput(private val view: View) {
    @JvmField var editing = false
    @JvmField var value = TextFieldValue()
    @JvmField var imeOptions = ImeOptions.Default
    @JvmField var onEditCommand: (Any?) -> Any? = {}
    @JvmField var onImeAction: (Any?) -> Any? = {}

    fun send(command: InputCommand) {
        when (command) {
            InputCommand.StartInput -> {
                view.requestFocus()
                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
            }
        }
    }
}
