package N

/** The Compose runtime's composer as its implementation is cast to, under its obfuscated name. */
typealias q_2 = androidx.compose.runtime.Composer
