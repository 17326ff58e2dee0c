/*
 * Holds showLabelledItem's arguments so the composer can call it again on recomposition.
 */
package items

import androidx.compose.runtime.Composer
import app.ui3.showLabelledItem

/** Recomposes showLabelledItem with its arguments. */
class LabelledItemRestart(
    private val label: String, private val viewId: Long, private val onClick: () -> Any?,
    private val onPrimary: () -> Any?, private val onSecondary: () -> Any?, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * ORs 1 into the saved changed flags before passing them through N.s_2.n; the flags the
     * composer passes are ignored.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        showLabelledItem(label, viewId, onClick, onPrimary, onSecondary, composer, N.s_2.n(changed or 1))
}
