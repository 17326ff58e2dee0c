package fields

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import app.compose.asComposable
import app.compose.call

/** The form's text fields as the lowered screens call them. */
@Suppress("UNUSED_PARAMETER")
object FormFields {
    /** An outlined field with [value], its [label] and [trailingIcon] (composable lambdas), [keyboardOptions]; typing goes to [onValueChange]. */
    @JvmStatic
    fun textField(
        modifier: Modifier, value: String?, readOnly: Boolean, p3: Int, p4: Boolean, isError: Boolean, p6: Boolean,
        onValueChange: (String) -> Unit, label: Any?, trailingIcon: Any?, keyboardOptions: KeyboardOptions?, p11: Any?,
        p12: Any?, p13: Any?, p14: Int, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call {
        OutlinedTextField(
            value.orEmpty(), onValueChange, modifier, readOnly = readOnly, isError = isError,
            label = label?.asComposable(), trailingIcon = trailingIcon?.asComposable(),
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default, singleLine = true,
        )
    }

    /** The same field, marked when [isError], with a [label] text and [transformation] (none when null). */
    @JvmStatic
    fun validatedTextField(
        modifier: Modifier, value: String?, readOnly: Boolean, p3: Int, p4: Boolean, isError: Boolean, p6: Boolean,
        onValueChange: (String) -> Unit, label: String, trailingIcon: Any?, keyboardOptions: KeyboardOptions?, p11: Any?,
        transformation: VisualTransformation?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call {
        OutlinedTextField(
            value.orEmpty(), onValueChange, modifier, readOnly = readOnly, isError = isError,
            label = { Text(label) }, trailingIcon = trailingIcon?.asComposable(),
            visualTransformation = transformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default, singleLine = true,
        )
    }
}
