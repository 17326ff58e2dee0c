package M0

import androidx.compose.ui.unit.Constraints

val Constraints.a: Constraints get() = this

/** Constraints.maxHeight, as the lowered code reads it from the companion. */
fun Constraints.Companion.g(constraints: Constraints): Int = constraints.maxHeight
