package N

/** The Compose runtime's Composer under its obfuscated name. */
typealias m_2 = androidx.compose.runtime.Composer
