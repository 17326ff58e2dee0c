package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Foundation layout sizes under their obfuscated name. */
object d_2 {
    /** fillMaxSize, the modifier element */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** defaultMinSize in dp */
    @JvmStatic
    fun b(modifier: Modifier, minWidth: Int, minHeight: Int): Modifier = modifier.defaultMinSize(minWidth.dp, minHeight.dp)

    /** fillMaxWidth */
    @JvmStatic
    fun c(modifier: Modifier?, fraction: Float): Modifier = modifier!!.fillMaxWidth(fraction)

    /** height in dp */
    @JvmStatic
    fun d(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)

    /** height in dp */
    @JvmStatic
    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** width */
    @JvmStatic
    fun n(modifier: Modifier, width: Dp): Modifier = modifier.width(width)
}
