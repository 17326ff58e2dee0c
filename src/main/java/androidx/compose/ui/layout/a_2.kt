package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** Compose UI's modifierMaterializerOf under its obfuscated name: the modifier, for BoxOutlines.materialize to set on the node. */
object a_2 {
    @JvmStatic
    fun j(modifier: Modifier): Modifier = modifier

    /** onGloballyPositioned */
    @JvmStatic
    fun k(modifier: Modifier, onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier = modifier.onGloballyPositioned(onGloballyPositioned)
}
