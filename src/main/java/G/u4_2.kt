package G

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.compose.call

/** material3's Text under its obfuscated name, as its lowered callers call it. */
object u4_2 {
    /**
     * Text(text, modifier, color, textAlign, style): each bit of [defaults] leaves that argument at Text's own
     * (modifier 2, color 4, textAlign 512); the colour comes packed as in compiled code. The other arguments are
     * the lowered call's defaults, left at Text's own.
     */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call {
        Text(
            text,
            if (defaults and 2 != 0) Modifier else modifier!!,
            color = if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()),
            textAlign = if (defaults and 512 != 0) null else textAlign,
            style = style,
        )
    }
}
