/*
 * Both list entries wrap their own Space instance, which draws an 8 dp tall Spacer through the
 * composer's call helper.
 */
package app.ui.days

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call

/** The rows that bracket the day items: a space before and after them. */
object DayRowItems {
    private class Space : (LazyItemScope, Composer, Int) -> Unit {
        override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.call {
            Spacer(Modifier.height(8.dp))
        }
    }

    /**
     * Leading and trailing are built the same way and differ only in the final number passed
     * alongside the Space.
     */
    @JvmField
    val leading = V.c_2(Space(), false, 1)

    @JvmField
    val trailing = V.c_2(Space(), false, 2)
}
