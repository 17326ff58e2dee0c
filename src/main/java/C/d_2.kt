package C

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/** CornerSize in dp under its obfuscated name. */
fun d_2(size: Float): CornerSize = CornerSize(size.dp)
