package ui

import androidx.compose.ui.Modifier

/** The empty Modifier, under the name the profile screens give it. */
object BaseModifier {
    @JvmField val empty: Modifier = Modifier
}
