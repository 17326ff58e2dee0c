package N

import androidx.compose.runtime.Composer

/** The runtime's Composer companion under its obfuscated name: [y] is Composer.Empty, an empty slot's marker. */
object l_2 {
    @JvmField
    val y: Any = Composer.Empty
}
