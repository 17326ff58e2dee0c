package w

/** Compose's PaddingValues under its obfuscated name. */
typealias X_2 = androidx.compose.foundation.layout.PaddingValues
