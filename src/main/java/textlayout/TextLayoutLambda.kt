package textlayout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

/** After a text's layout: [overflows] tells whether it was cut at [maxLines]' value. [kind] is the caller's variant. */
class TextLayoutLambda(private val overflows: MutableState<*>, private val maxLines: MutableState<Int>, val kind: Int) : (TextLayoutResult) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(layout: TextLayoutResult) {
        (overflows as MutableState<Boolean>).value = layout.hasVisualOverflow && layout.lineCount >= maxLines.value
    }
}
