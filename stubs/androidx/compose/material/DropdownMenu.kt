// Stand-in for Compose Material (M2)'s DropdownMenu and DropdownMenuItem, which no registry here
// serves: hand on to material3's.
package androidx.compose.material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) = androidx.compose.material3.DropdownMenu(expanded, onDismissRequest, modifier, content = content)

/** M2's item takes its content as a row; material3's takes it as the item's text. */
@Composable
fun DropdownMenuItem(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) =
    androidx.compose.material3.DropdownMenuItem(text = { Row(content = content) }, onClick = onClick, modifier = modifier)
