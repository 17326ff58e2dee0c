package M0

/** Compose's Dp under its obfuscated name. */
typealias e_2 = androidx.compose.ui.unit.Dp
