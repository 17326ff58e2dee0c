package w

/** Compose's Arrangement.Vertical under its obfuscated name. */
typealias i_2 = androidx.compose.foundation.layout.Arrangement.Vertical
