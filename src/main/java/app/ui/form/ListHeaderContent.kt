/*
 * A lazy-list header item that draws a single text button labelled with a cross. Pressing it calls
 * the stored zero-argument action and ignores its result.
 */
package app.ui.form

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.compose.call

/** The sort options' header: a close button that runs [action]. */
class ListHeaderContent(private val action: Function0<*>, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.call {
        TextButton(onClick = { action() }) { Text("✕") }
    }
}
