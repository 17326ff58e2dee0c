package i0

/** Compose's Painter under its obfuscated name. */
typealias b_2 = androidx.compose.ui.graphics.painter.Painter
