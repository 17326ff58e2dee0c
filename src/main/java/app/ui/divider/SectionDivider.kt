/*
 * Draws a Material 3 horizontal divider with its default thickness and colour.
 */
package app.ui.divider

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SectionDivider(modifier: Modifier) = HorizontalDivider(modifier)
