package fields

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** A form's labelled field with its icon; typing changes nothing unless [onValueChange] does. */
@Composable
fun FormTextField(
    modifier: Modifier,
    value: String,
    readOnly: Boolean = false,
    label: String,
    trailingIcon: ImageVector,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (String) -> Unit = {},
) = OutlinedTextField(
    value = value, onValueChange = onValueChange, modifier = modifier, readOnly = readOnly, label = { Text(label) },
    trailingIcon = { Icon(trailingIcon, contentDescription = null) }, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
)
