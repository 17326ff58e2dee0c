package f0

import androidx.compose.ui.graphics.Color

/** Color constants under their obfuscated name. */
object s_2 {
    val h: Color = Color.Transparent

    val e: Color = Color.White
}
