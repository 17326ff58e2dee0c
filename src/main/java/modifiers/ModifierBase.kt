package modifiers

import androidx.compose.ui.Modifier

/** The empty Modifier under the name the planner screen gives it. */
object ModifierBase {
    val instance: Modifier = Modifier
}
