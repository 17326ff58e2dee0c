package Me

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The app's field styles under their obfuscated name: [C] is a selector field's text. */
object m_2 {
    @JvmField
    val C: TextStyle = TextStyle(fontSize = 16.sp)
}
