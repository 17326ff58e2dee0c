/*
 * Shared Compose pieces for the sync status and action panel: fixed text styles, thin wrappers
 * that read string, color and drawable resources by id, a tinted icon-and-message row, an empty 8
 * dp strip, and three button variants. The variants differ in fill, border and width. The resource
 * wrappers are composable, so they can only be called from composable code. Callers pass in
 * colours, text and click handlers, and none of these functions keep any state.
 */
package app.ui3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The text styles of the sync status and action panel. */
object AppScreens2 {
    /**
     * The label, title and panel title styles share the dark grey 0xFF212121 and differ only in
     * size and weight.
     */
    fun labelTextStyle3() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, color = Color(0xFF212121))

    fun titleTextStyle() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, color = Color(0xFF212121))

    fun panelTitleTextStyle() = TextStyle(fontSize = 20.sp, color = Color(0xFF212121))

    /**
     * This is the only style in the lighter grey 0xFF616161, which is also statusMessage's default
     * colour.
     */
    fun headerTextStyle() = TextStyle(fontSize = 16.sp, color = Color(0xFF616161))
}

/**
 * getStringResource and stringRes do the same lookup, so either one can be used.
 */
@Composable
fun getStringResource(id: Int): String = stringResource(id)

@Composable
fun stringRes(id: Int): String = stringResource(id)

@Composable
fun colorRes(id: Int): Color = colorResource(id)

@Composable
fun painterRes(id: Int): Painter = painterResource(id)

@Composable
fun StatusText(text: String, color: Color) {
    // Fixed at 12 sp, so status text stays smaller than every AppScreens2 style, the smallest of
    // which is 14 sp.
    Text(text = text, color = color, fontSize = 12.sp)
}

/** An icon and a message in one row, both in [color]. */
@Composable
fun statusMessage(painter: Painter, message: String, color: Color = Color(0xFF616161)) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The icon has no description of its own, so the message text carries the meaning for
        // accessibility.
        Icon(painter = painter, contentDescription = null, tint = color, modifier = Modifier.size(16.dp))
        StatusText(text = message, color = color)
    }
}

/** The top edge of the action panel. */
@Composable
fun showIconRow() {
    // An empty full-width row 8 dp tall that draws nothing and only takes up space.
    Row(modifier = Modifier.fillMaxWidth().height(8.dp)) {}
}

@Composable
fun PrimaryActionButton(modifier: Modifier, color: Color, textColor: Color, text: String, onClick: () -> Unit, enabled: Boolean) {
    // The caller's modifier is extended with fillMaxWidth, so the button always spans its parent.
    Button(onClick = onClick, modifier = modifier.fillMaxWidth(), enabled = enabled, colors = ButtonDefaults.buttonColors(containerColor = color)) {
        Text(text = text, color = textColor)
    }
}

@Composable
fun SecondaryActionButton(modifier: Modifier, color: Color, text: String, onClick: () -> Unit, enabled: Boolean) {
    // The 1 dp border and the label both use color, so one value sets both.
    OutlinedButton(onClick = onClick, modifier = modifier.fillMaxWidth(), enabled = enabled, border = BorderStroke(1.dp, color)) {
        Text(text = text, color = color)
    }
}

@Composable
fun TextActionButton(modifier: Modifier, color: Color, text: String, onClick: () -> Unit, enabled: Boolean) {
    // Unlike the other two buttons, this one keeps the caller's modifier as it is and is not
    // stretched to full width.
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(text = text, color = color)
    }
}
