package androidx.compose.ui.platform

/** Compose's UriHandler under its obfuscated name. */
typealias i0_2 = UriHandler
