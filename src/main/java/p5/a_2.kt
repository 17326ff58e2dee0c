package p5

import androidx.compose.foundation.clickable
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.compose.asFunction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.currentComposer
import app.compose.call

/** The app's card and its base text style, under their obfuscated name. */
object a_2 {
    /**
     * A card around [content], clickable when [onClick] is given; each bit of [defaults] leaves that argument
     * (enabled 4, shape 8, colour 16) at the card's own. The two Dp values are left at the card's own elevation.
     */
    @JvmStatic
    fun c(
        modifier: Modifier?, onClick: (() -> Any?)?, enabled: Boolean, shape: Shape?, color: Long, elevation: Float,
        pressedElevation: Float, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        val cardModifier = if (defaults and 1 != 0) Modifier else modifier!!
        Card(
            if (onClick == null) cardModifier else cardModifier.clickable(defaults and 4 != 0 || enabled) { onClick() },
            shape ?: CardDefaults.shape,
            if (defaults and 16 != 0) CardDefaults.cardColors() else CardDefaults.cardColors(Color(color.toULong())),
        ) { content.asFunction<(ColumnScope, Composer, Int) -> Unit>()(this, currentComposer, 6) }
    }

    /**
     * A week's header: the month and year of [timeInMillis] in [textColor] between the previous week (left out in
     * the first week) and the next week.
     */
    @JvmStatic
    fun X(
        modifier: Modifier, textColor: Long, backgroundColor: Int, timeInMillis: Long, imAtFirstWeek: Boolean,
        nextWeek: () -> Any?, previousWeek: () -> Any?, onDateChange: (Any?, Any?, Any?) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        val color = Color(textColor.toULong())
        Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            if (!imAtFirstWeek) TextButton({ previousWeek() }) { Text("<", color = color) }
            Text(SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(Date(timeInMillis)), Modifier.weight(1f), color)
            TextButton({ nextWeek() }) { Text(">", color = color) }
        }
    }

    /** A divider; bits 2 and 4 of [defaults] leave its thickness and colour at the divider's own. */
    @JvmStatic
    fun C(modifier: Modifier, color: Int, thickness: Float, composer: Composer, changed: Int, defaults: Int) = composer.call {
        HorizontalDivider(
            modifier,
            if (defaults and 4 != 0) DividerDefaults.Thickness else thickness.dp,
            if (defaults and 2 != 0) DividerDefaults.color else colorResource(color),
        )
    }

    /** The base text style of the app's buttons. */
    @JvmStatic
    fun b(composer: Composer): TextStyle = composer.call { MaterialTheme.typography.bodyLarge }

    /** A row with [label] at the start and [value] at the end. */
    @JvmStatic
    fun v(modifier: Modifier, label: String, value: String, composer: Composer, changed: Int, defaults: Int) = composer.call {
        Row(modifier.fillMaxWidth(), Arrangement.SpaceBetween) {
            Text(label)
            Text(value)
        }
    }
}
