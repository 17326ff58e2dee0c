// Stand-in for Compose Material (M2)'s IconButton, which no registry here serves: hands on to material3.
package androidx.compose.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) =
    androidx.compose.material3.IconButton(onClick, modifier, enabled, content = content)

/** The full M2 call as compiled code makes it: content as a (Composer, Int) function, and its composer. */
fun IconButton(
    onClick: () -> Unit, modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource,
    content: (Composer, Int) -> Unit, composer: Composer, changed: Int, defaults: Int,
) = composer.callComposable {
    androidx.compose.material3.IconButton(onClick, modifier, enabled, interactionSource = interactionSource) { content(currentComposer, 0) }
}
