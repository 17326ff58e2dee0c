package w

/** calculateTopPadding, in dp. */
fun androidx.compose.foundation.layout.PaddingValues.d(): Float = calculateTopPadding().value

/** calculateBottomPadding, in dp. */
fun androidx.compose.foundation.layout.PaddingValues.a(): Float = calculateBottomPadding().value
