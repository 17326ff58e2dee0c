package ui.profile

import N.s_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.screens.assistantSummaryRow
import kotlin.jvm.internal.Lambda

public final class ProfileContentLambda(
    public val modifier: Modifier,
    public val items: List<*>,
    public val selectedIndex: Int,
    public val enabled: Boolean,
    public val startColor: Long,
    public val endColor: Long,
    public val changed: Int,
    public val defaults: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Re-invokes the composable with refreshed change flags.
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be an Composer or the cast throws ClassCastException; p2 is never read.
        val composer = p1 as Composer
        // Bit 0 of changed is always set before s_2.n; defaults is passed through unchanged.
        val flags = s_2.n(changed or 1)
        val start = startColor
        val end = endColor
        assistantSummaryRow(modifier, items, selectedIndex, enabled, start, end, composer, flags, defaults)
        return Unit
    }
}
