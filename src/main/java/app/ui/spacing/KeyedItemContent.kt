/*
 * A lazy item content lambda that emits a fixed 16 dp vertical spacer inside the given composer.
 * key and kind are stored but not read, so every instance draws the same space.
 */
package app.ui.spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call

/** A space between a list's items. */
class KeyedItemContent(private val key: Long, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.call {
        Spacer(Modifier.height(16.dp))
    }
}
