package M0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Density.roundToPx: [dp] in whole pixels. */
fun Density.k0(dp: Float): Int = dp.dp.roundToPx()
