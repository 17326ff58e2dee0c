// Stand-in for Compose Material (M2)'s FloatingActionButton, which no registry here serves: hands on to material3.
package androidx.compose.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** M2's background is material3's container; the content colour follows it. */
@Composable
fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = androidx.compose.material3.FloatingActionButtonDefaults.containerColor,
    content: @Composable () -> Unit,
) = androidx.compose.material3.FloatingActionButton(onClick, modifier, containerColor = backgroundColor, content = content)

/** M2's elevation is material3's. */
typealias FloatingActionButtonElevation = androidx.compose.material3.FloatingActionButtonElevation

/** The full M2 call as compiled code makes it: packed colours, content as a (Composer, Int) function, and its composer. */
fun FloatingActionButton(
    onClick: () -> Unit, modifier: Modifier, interactionSource: MutableInteractionSource, shape: Shape, backgroundColor: Long,
    contentColor: Long, elevation: FloatingActionButtonElevation, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, defaults: Int,
) = composer.callComposable {
    androidx.compose.material3.FloatingActionButton(
        onClick, modifier, shape, Color(backgroundColor.toULong()), Color(contentColor.toULong()), elevation, interactionSource,
    ) { content(currentComposer, 0) }
}

/** Runs [block] in [this] composer's composition, as compiled code calls a composable. */
@Suppress("UNCHECKED_CAST")
internal fun Composer.callComposable(block: @Composable () -> Unit) = (block as (Composer, Int) -> Unit)(this, 0)
