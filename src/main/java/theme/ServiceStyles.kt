/*
 * Small composable helpers over Material 3 typography and foundation's Image.
 */
package theme

import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * Must run in composition because it reads the current theme.
 */
@Composable
fun titleStyle() = MaterialTheme.typography.titleMedium

/**
 * Passes painter, description and modifier on to Image in its order.
 */
@Composable
fun IconImage(modifier: Modifier, painter: Painter, contentDescription: String) = Image(painter, contentDescription, modifier)
