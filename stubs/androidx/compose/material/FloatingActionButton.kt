// Stand-in for Compose Material (M2)'s FloatingActionButton, which no registry here serves: hands on to material3.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** M2's background is material3's container; the content colour follows it. */
@Composable
fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = androidx.compose.material3.FloatingActionButtonDefaults.containerColor,
    content: @Composable () -> Unit,
) = androidx.compose.material3.FloatingActionButton(onClick, modifier, containerColor = backgroundColor, content = content)
