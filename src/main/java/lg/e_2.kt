package lg

/** Kotlin's Lazy under its obfuscated name. */
typealias e_2 = Lazy<Any?>
