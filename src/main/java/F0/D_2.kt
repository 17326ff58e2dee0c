package F0

import androidx.compose.ui.text.font.FontWeight

/** Compose's FontWeight constants under their obfuscated name. */
object D_2 {
    @JvmField
    val M: FontWeight = FontWeight.Medium
}
