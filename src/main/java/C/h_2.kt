package C

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape under its obfuscated name. */
object h_2 {
    /** Rounded top corners, in dp. */
    @JvmStatic
    fun c(topStart: Float, topEnd: Float): RoundedCornerShape = RoundedCornerShape(topStart = topStart.dp, topEnd = topEnd.dp)

    /** Corners of [percent] of the shorter side. */
    @JvmStatic
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
