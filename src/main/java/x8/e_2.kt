/*
 * Builds a button label as a vertically centred row: an optional icon tinted with the text colour,
 * followed by the text.
 */
package x8

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import app.compose.call

/** The label of AppUtils.showStyledButton: its icon, tinted [textColor], before its text in [style]. */
class e_2(
    private val icon: Painter?,
    private val text: String?,
    private val textColor: Long,
    private val style: TextStyle?,
    private val enabled: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The colour arrives as a Long of packed bits, and toULong keeps those bits for
            // Color's value constructor. A null icon leaves only the text.
            if (icon != null) Icon(icon, null, tint = Color(textColor.toULong()))
            // Null text shows as an empty string, and a null style falls back to
            // TextStyle.Default.
            Text(text.orEmpty(), style = style ?: TextStyle.Default)
        }
    }
}
