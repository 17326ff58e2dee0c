package w

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.call

/** An empty layout under its obfuscated name. */
object r_2 {
    /** Spacer */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        composer.call { Spacer(modifier) }
    }

    /** A Box's measure policy, remembered (layout.rememberBoxPolicy) */
    @JvmStatic
    fun c(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean, composer: Composer) =
        layout.rememberBoxPolicy(alignment, propagateMinConstraints, composer)
}
