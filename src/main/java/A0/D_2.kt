package A0

/** Compose's TextStyle under its obfuscated name. */
typealias D_2 = androidx.compose.ui.text.TextStyle
