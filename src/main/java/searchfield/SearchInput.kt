package searchfield

import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.compose.call

/**
 * A one-line search field showing [text] under [label], with [placeholder] while empty; each edit
 * goes to [onTextChange]. A [readOnly] field takes no typing; [leadingIcon] is shown before the text.
 */
@Suppress("UNCHECKED_CAST")
fun SearchInput(
    modifier: Modifier,
    label: String,
    text: String,
    placeholder: String,
    onTextChange: Function1<*, *>,
    readOnly: Boolean,
    leadingIcon: Painter?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composer.call {
    OutlinedTextField(
        text,
        onTextChange as (String) -> Unit,
        modifier,
        readOnly = readOnly,
        label = { Text(label) },
        placeholder = { Text(placeholder) },
        leadingIcon = leadingIcon?.let { { Icon(it, null) } },
        singleLine = true,
    )
}
