package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ComposeFactory {
    /** What a screen shows while it waits: a still dot in [color]. */
    @Composable
    fun emptySpacer(modifier: Modifier, color: Color) = Spacer(modifier.size(48.dp).background(color, CircleShape))
}
