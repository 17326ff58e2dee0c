/*
 * Emits a section title, padded on its start, top and end but not its bottom, followed directly by
 * the caller's content.
 */
package app.sections

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A home section: its title, then its content. */
@Composable
fun homeSectionWithTitle(title: String, content: @Composable () -> Unit) {
    Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp))
    // No container wraps the two, so the calling layout decides how title and content stack.
    content()
}
