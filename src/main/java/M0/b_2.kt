package M0

/** Compose's Density under its obfuscated name. */
typealias b_2 = androidx.compose.ui.unit.Density
