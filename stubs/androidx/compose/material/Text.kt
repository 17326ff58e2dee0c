// Stand-in for Compose Material (M2)'s Text, which no registry here serves: hands on to material3.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun Text(text: String, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default) =
    androidx.compose.material3.Text(text, modifier, style = style)
