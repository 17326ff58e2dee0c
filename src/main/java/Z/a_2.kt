package Z

import androidx.compose.ui.Alignment

/** Compose's Alignment constants under their obfuscated name. */
object a_2 {
    @JvmField
    val I: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val y: Alignment = Alignment.TopStart

    @JvmField
    val F: Alignment = Alignment.BottomCenter

    @JvmField
    val K: Alignment.Horizontal = Alignment.Start
}
