// Stand-in for Compose Material (M2)'s Scaffold, which no registry here serves: hands on to material3.
package androidx.compose.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) = androidx.compose.material3.Scaffold(modifier, topBar, bottomBar, content = content)
