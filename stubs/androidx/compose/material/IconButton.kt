// Stand-in for Compose Material (M2)'s IconButton, which no registry here serves: hands on to material3.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) =
    androidx.compose.material3.IconButton(onClick, modifier, enabled, content = content)
