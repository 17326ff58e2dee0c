package app.screens

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import lg.ErrorLogEntry

/**
 * A number field labelled by [labelRes]: a change reaches [onValueChange] only while it is a number
 * with at most the config's digits before the separator (a comma counts as the separator).
 */
@Composable
fun DataInputField(
    modifier: Modifier?,
    value: String,
    labelRes: Int,
    isError: Boolean,
    config: ErrorLogEntry,
    onValueChange: (String) -> Unit,
) {
    OutlinedTextField(
        value = value,
        onValueChange = { text ->
            val whole = text.replace(',', '.').substringBefore('.')
            if (text.isEmpty() || (text.replace(',', '.').toDoubleOrNull() != null && whole.length <= config.maxDigits)) {
                onValueChange(text)
            }
        },
        modifier = modifier ?: Modifier,
        label = { Text(stringResource(labelRes)) },
        isError = isError,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = config.keyboardType),
    )
}
