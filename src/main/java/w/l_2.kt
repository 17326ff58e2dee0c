package w

import androidx.compose.foundation.layout.Arrangement

/** Compose's Arrangement constants under their obfuscated name. */
object l_2 {
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val d: Arrangement.Vertical = Arrangement.Bottom
}
