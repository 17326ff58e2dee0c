@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Foundation's BoxScopeInstance (internal) under its obfuscated name. */
object b_2 {
    @JvmField
    val a: BoxScope = BoxScopeInstance
}

/** BoxScope's Modifier.align, as the lowered code calls it: [modifier] placed by [alignment] in the box. */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
