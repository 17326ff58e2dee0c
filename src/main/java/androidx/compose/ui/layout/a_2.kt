package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import app.compose.asComposable
import app.compose.call

/** Compose UI's modifierMaterializerOf under its obfuscated name: the modifier, for BoxOutlines.materialize to set on the node. */
object a_2 {
    @JvmStatic
    fun j(modifier: Modifier?): Modifier = modifier!!

    /** Layout(content, modifier, measurePolicy), its content a compiled composable lambda. */
    @JvmStatic
    fun a(modifier: Modifier, content: Any, measurePolicy: MeasurePolicy, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        composer.call { Layout(content.asComposable(), modifier, measurePolicy) }

    /** onGloballyPositioned */
    @JvmStatic
    fun k(modifier: Modifier, onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier = modifier.onGloballyPositioned(onGloballyPositioned)
}
