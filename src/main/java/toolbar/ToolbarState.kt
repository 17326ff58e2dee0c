package toolbar

import androidx.compose.ui.graphics.Color

/** A toolbar's title, its back arrow and what it does, and its colour. */
class ToolbarState(
    val title: String,
    val showNavigationIcon: Boolean = false,
    val onNavigationClick: () -> Unit = {},
    val backgroundColor: Color = Color.White,
)
