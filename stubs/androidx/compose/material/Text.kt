// Stand-in for Compose Material (M2)'s Text, which no registry here serves: hands on to material3.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun Text(text: String, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default,
    textAlign: TextAlign? = null, overflow: TextOverflow = TextOverflow.Clip, maxLines: Int = Int.MAX_VALUE, onTextLayout: (TextLayoutResult) -> Unit = {}) =
    androidx.compose.material3.Text(text, modifier, style = style, textAlign = textAlign, overflow = overflow, maxLines = maxLines, onTextLayout = onTextLayout)
