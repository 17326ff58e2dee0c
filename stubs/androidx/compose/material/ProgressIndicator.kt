// Stand-in for Compose Material (M2)'s progress indicators, which no registry here serves: hand on to material3.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The colour defaults to Color.Unspecified here, where M2 defaults to the theme's primary colour.
 */
@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Dp = 4.dp) =
    androidx.compose.material3.CircularProgressIndicator(modifier, color, strokeWidth)

@Composable
fun CircularProgressIndicator(modifier: Modifier, color: Color, strokeWidth: Dp, backgroundColor: Color, strokeCap: StrokeCap) =
    androidx.compose.material3.CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap)

@Suppress("DEPRECATION")
@Composable
fun LinearProgressIndicator(progress: Float, modifier: Modifier, color: Color, backgroundColor: Color, strokeCap: StrokeCap) =
    androidx.compose.material3.LinearProgressIndicator(progress, modifier, color, backgroundColor, strokeCap)
