package j

/** appcompat's ContextThemeWrapper (a context with another theme) under its obfuscated name. */
typealias e_2 = androidx.appcompat.view.ContextThemeWrapper
