package w

/** Compose's PaddingValues under its obfuscated name. */
typealias X_2 = androidx.compose.foundation.layout.PaddingValues

/** calculateTopPadding, in dp. */
fun androidx.compose.foundation.layout.PaddingValues.d(): Float = calculateTopPadding().value

/** calculateBottomPadding, in dp. */
fun androidx.compose.foundation.layout.PaddingValues.a(): Float = calculateBottomPadding().value
