package N

/** The Compose runtime's MutableState under its obfuscated name. */
typealias p0_2 = androidx.compose.runtime.MutableState<Any?>
