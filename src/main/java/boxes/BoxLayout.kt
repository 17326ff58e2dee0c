package boxes

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import layout.rememberBoxPolicy

/** A lowered Box's layout. */
object BoxLayout {
    /** The Box's measure policy, remembered: every child placed by [alignment]. */
    @JvmStatic
    fun rememberMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer) =
        rememberBoxPolicy(alignment, propagateMinConstraints, composer)
}
