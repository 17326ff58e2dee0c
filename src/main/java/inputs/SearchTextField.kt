package inputs

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A search field showing [value]; each change goes to [onValueChange]. An empty [label] shows none. */
@Composable
fun SearchTextField(modifier: Modifier, label: String, value: String, placeholder: String, onValueChange: (String) -> Any?) =
    OutlinedTextField(
        value,
        { onValueChange(it) },
        modifier,
        label = if (label.isEmpty()) null else ({ Text(label) }),
        placeholder = { Text(placeholder) },
        singleLine = true,
    )
