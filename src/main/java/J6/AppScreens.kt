package J6

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The text styles of the app's rows and form labels. */
object AppScreens {
    fun headerTextStyle() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, color = Color(0xFF212121))

    fun getSubtitleTextStyle() = TextStyle(fontSize = 14.sp, color = Color(0xFF616161))

    /** A form's error text under its field. */
    fun labelTextStyle4() = TextStyle(fontSize = 12.sp, color = Color(0xFFC62828))

    /** A form's heading. */
    fun titleStyle() = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.SemiBold, color = Color(0xFF212121))

    fun bodyStyle() = TextStyle(fontSize = 16.sp, color = Color(0xFF424242))

    @Composable
    fun switchColors(checkedThumbColor: Color, checkedTrackColor: Color): SwitchColors =
        SwitchDefaults.colors(checkedThumbColor = checkedThumbColor, checkedTrackColor = checkedTrackColor)
}
