package t

/** Foundation's ScrollState under its obfuscated name. */
typealias W0_2 = androidx.compose.foundation.ScrollState
