// Stand-in for Compose Material (M2)'s Button and ButtonDefaults, which no registry here serves: hand on to material3.
package androidx.compose.material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.material3.ButtonColors

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = androidx.compose.material3.ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    content: @Composable RowScope.() -> Unit,
) = androidx.compose.material3.Button(onClick, modifier, enabled, shape, colors, content = content)

object ButtonDefaults {
    /** M2's background is material3's container. */
    @Composable
    fun buttonColors(backgroundColor: Color = Color.Unspecified): ButtonColors =
        androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = backgroundColor)
}
