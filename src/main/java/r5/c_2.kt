package r5

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.compose.asComposable
import app.compose.call

/** The app's text fields under their obfuscated name. */
object c_2 {
    /**
     * A field that shows [value] with [trailingIcon]; a [readOnly] one takes no typing (its modifier handles the
     * taps). The other arguments are the lowered call's defaults, left at the field's own.
     */
    @JvmStatic
    fun f(
        modifier: Modifier, value: String, readOnly: Boolean, maxLength: Int, isError: Boolean, singleLine: Boolean,
        enabled: Boolean, textStyle: TextStyle, label: Any?, trailingIcon: Any?, placeholder: Any?, leadingIcon: Any?,
        keyboardOptions: Any?, onValueChange: ((String) -> Any?)?, minLines: Int, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call {
        OutlinedTextField(
            value, { onValueChange?.invoke(it) }, modifier, readOnly = readOnly, textStyle = textStyle,
            trailingIcon = trailingIcon?.asComposable(),
        )
    }
}
