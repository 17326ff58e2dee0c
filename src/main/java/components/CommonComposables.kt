package components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The text style of the app's plain rows. */
object CommonComposables {
    fun regularTextStyle() = TextStyle(fontSize = 14.sp, color = Color(0xFF212121))
}
