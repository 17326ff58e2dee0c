/*
 * Wraps content in MaterialTheme with its default colours, typography and shapes, and defines text
 * styles from fixed sizes and weights. The style functions are composable because they read
 * MaterialTheme.colorScheme, so each one returns the colour of the theme in scope where it is
 * called.
 */
package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's Material theme around [content]. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)

@Composable
fun titleTextStyle() = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onSurface)

@Composable
fun subtitleTextStyle() = TextStyle(fontSize = 16.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)

@Composable
fun labelTextStyle() = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, color = MaterialTheme.colorScheme.onSurfaceVariant)

/**
 * infoTextStyle and bodyTextStyle share 14 sp and differ only in colour.
 */
@Composable
fun infoTextStyle() = TextStyle(fontSize = 14.sp, color = MaterialTheme.colorScheme.onSurface)

@Composable
fun bodyTextStyle() = TextStyle(fontSize = 14.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)

@Composable
fun sectionTitleStyle() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onSurface)
