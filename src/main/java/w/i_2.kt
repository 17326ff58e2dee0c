package w

/** Arrangement.Vertical's spacing, in dp. */
fun androidx.compose.foundation.layout.Arrangement.Vertical.a(): Float = spacing.value

/** Arrangement.Vertical.arrange: writes each of [sizes]' offsets within [totalSize] into [positions]. */
fun androidx.compose.foundation.layout.Arrangement.Vertical.c(density: androidx.compose.ui.unit.Density, totalSize: Int, sizes: IntArray, positions: IntArray) =
    with(density) { arrange(totalSize, sizes, positions) }
