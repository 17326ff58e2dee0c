/*
 * Adapts a long positional argument list to Material's Text and runs the call through the call
 * helper on [composer]. The [defaults] bitmask decides which arguments fall back to their
 * defaults. Only text, modifier, color, textAlign and style reach Text; every other argument is
 * accepted and dropped.
 */
package app.ui.paint

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.compose.call

/** Material's Text as the lowered screens call it. */
object TextComposable {
    /** [text] in [style]; [defaults] bit 1 leaves out [modifier], bit 2 [color] (a packed colour), bit 9 [textAlign]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call {
        // Each flag is tested by masking. For example, defaults = 6 sets the 2 and 4 bits, so
        // Modifier and Color.Unspecified are used whatever was passed. A null text becomes an
        // empty string, and the colour Long is reinterpreted as Compose's packed ULong.
        Text(
            text.orEmpty(),
            if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
            color = if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()),
            textAlign = if (defaults and 512 != 0) null else textAlign,
            style = style,
        )
    }
}
