package A0

/** TextStyle.copy as the lowered code calls it: [base] in [color], the other arguments left as [base] has them. */
fun androidx.compose.ui.text.TextStyle.Companion.a(
    changed: Int, defaults: Int, color: androidx.compose.ui.graphics.Color, fontSize: Long, letterSpacing: Long, lineHeight: Long,
    fontWeight: Any?, base: androidx.compose.ui.text.TextStyle, fontFamily: Any?, textAlign: Any?, textDecoration: Any?,
): androidx.compose.ui.text.TextStyle = base.copy(color = color)
