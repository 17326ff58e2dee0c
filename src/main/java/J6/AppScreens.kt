/*
 * Holds fixed text styles with hard-coded sizes and colours, a switch colour helper and a result
 * dialog. The style functions build a new TextStyle on each call and read no theme, so they can be
 * called outside composition. switchColors and showInstructionsScreen are composable.
 */
package J6

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.ui.dialogs.ShowWorkoutDetails
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen

/** The text styles of the app's rows and form labels. */
object AppScreens {
    fun headerTextStyle() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, color = Color(0xFF212121))

    fun getSubtitleTextStyle() = TextStyle(fontSize = 14.sp, color = Color(0xFF616161))

    /** A form's error text under its field. */
    fun labelTextStyle4() = TextStyle(fontSize = 12.sp, color = Color(0xFFC62828))

    /** A form's heading. */
    fun titleStyle() = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.SemiBold, color = Color(0xFF212121))

    /**
     * Same size as headerTextStyle, but regular weight and a lighter grey, for a row's body text.
     */
    fun bodyStyle() = TextStyle(fontSize = 16.sp, color = Color(0xFF424242))

    /**
     * Only the checked thumb and track colours are set, and every other switch colour stays at
     * SwitchDefaults'.
     */
    @Composable
    fun switchColors(checkedThumbColor: Color, checkedTrackColor: Color): SwitchColors =
        SwitchDefaults.colors(checkedThumbColor = checkedThumbColor, checkedTrackColor = checkedTrackColor)

    /** The result dialog of [config] while [isDisplay], its title coloured by [level]. */
    @Composable
    fun showInstructionsScreen(isDisplay: Boolean, config: ShowWorkoutDetails, level: LevelResultScreen) {
        // Returns before composing anything while hidden, so the dialog leaves composition and
        // closes once isDisplay turns false.
        if (!isDisplay) return
        // The when covers the three levels with no else, so a level added to the enum stops this
        // from compiling until it gets a colour.
        val color = when (level) {
            LevelResultScreen.SUCCESS -> Color(0xFF2E7D32)
            LevelResultScreen.WARNING -> Color(0xFFEF6C00)
            LevelResultScreen.ERROR -> Color(0xFFC62828)
        }
        // Dismissing outside the dialog calls onAccept, the same as accepting, and the cancel
        // button appears only when textCancel isn't null.
        AlertDialog(
            onDismissRequest = config.onAccept,
            title = { Text(config.title, color = color) },
            text = { Column { Text(config.description); Text(config.desciProgress) } },
            confirmButton = { TextButton(onClick = config.onConfirmProgress) { Text(config.textConfirm) } },
            dismissButton = config.textCancel?.let { cancel -> { TextButton(onClick = config.onCancel) { Text(cancel) } } },
        )
    }
}
