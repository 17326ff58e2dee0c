package modifiers

import androidx.compose.ui.Alignment

/** Compose alignments under the names the planner screen gives them. */
object Alignments {
    val topStart = Alignment.TopStart
    val center = Alignment.Center
}
