/*
 * Turns a two-argument call that carries a Composer into one of two QR action strategy
 * composables, picked by label: 0 calls showQrActionStrategy, and any other label calls
 * QrActionStrategyScreen. Both get the captured value, onValueChange and onDismiss, plus the
 * captured changedFlags with bit 1 set and passed through s_2.n. The second argument is cast to
 * Number, so it must be numeric, but renderContent reads the captured flags instead of it.
 */
package ui.actions

import N.s_2
import androidx.compose.runtime.Composer
import app.screens.QrActionStrategyScreen
import app.ui.screens2.showQrActionStrategy
import kotlin.jvm.internal.Lambda

public final class RenderLambda(
    public val value: Long,
    public val onValueChange: Function1<Any?, Any?>,
    public val onDismiss: Function0<Any?>,
    public val changedFlags: Int,
    public val label: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    public fun renderContent(composer: Composer, changed: Int) {
        val label = this.label
        val flags = changedFlags
        when (label) {
            0 -> {
                val updated = s_2.n(flags or 1)
                val dismiss = onDismiss
                showQrActionStrategy(value, onValueChange, dismiss, composer, updated)
            }
            else -> {
                val updated = s_2.n(flags or 1)
                val dismiss = onDismiss
                QrActionStrategyScreen(value, onValueChange, dismiss, composer, updated)
            }
        }
    }

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (label) {
            0 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            else -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
        }
    }
}
