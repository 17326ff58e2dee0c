package w

/** Compose's Arrangement.Horizontal under its obfuscated name. */
typealias g_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
