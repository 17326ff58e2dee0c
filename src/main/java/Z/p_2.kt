package Z

/** Compose's Modifier under its obfuscated name. */
typealias p_2 = androidx.compose.ui.Modifier
