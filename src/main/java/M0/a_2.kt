package M0

import androidx.compose.ui.unit.Constraints

/** Compose's Constraints under its obfuscated name; [a] is its packed value, the constraints themselves. */
typealias a_2 = Constraints

val Constraints.a: Constraints get() = this

/** Constraints.maxHeight, as the lowered code reads it from the companion. */
fun Constraints.Companion.g(constraints: Constraints): Int = constraints.maxHeight
