package W

/** Compose's SaverScope under its obfuscated name. */
typealias d_2 = androidx.compose.runtime.saveable.SaverScope
