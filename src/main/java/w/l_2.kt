/*
 * Exposes four Compose Arrangement constants as static fields that Java code reads directly.
 */
package w

import androidx.compose.foundation.layout.Arrangement

/** Compose's Arrangement constants under their obfuscated name. */
object l_2 {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    /**
     * The only constant here that spaces children evenly.
     */
    @JvmField
    val e: Arrangement.Horizontal = Arrangement.SpaceEvenly

    @JvmField
    val d: Arrangement.Vertical = Arrangement.Bottom
}
