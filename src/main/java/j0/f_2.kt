package j0

/** ImageVector under its obfuscated name. */
typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
