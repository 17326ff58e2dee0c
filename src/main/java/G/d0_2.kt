/*
 * Lays out a button's content as a row centred both ways inside the given padding, and runs the
 * content with that row as its scope.
 */
package G

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.call

/** A button's inner row (kind 1): [content] (a RowScope composable) centred within [padding]. */
class d0_2(private val padding: PaddingValues, private val content: (Any?, Any?, Any?) -> Any?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        // The row's scope is passed first, so the content can use RowScope modifiers such as
        // weight.
        Row(Modifier.padding(padding), Arrangement.Center, Alignment.CenterVertically) { content(this, currentComposer, 6) }
    }
}
