package N

/** The Compose runtime's MutableIntState under its obfuscated package. */
typealias MutableIntState = androidx.compose.runtime.MutableIntState
