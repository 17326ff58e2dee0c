package ui

import androidx.compose.ui.Alignment

/** Compose alignments under the names the lowered sheet gives them. */
object Alignments {
    val topStart = Alignment.TopStart
    val start = Alignment.Start
    val centerHorizontally = Alignment.CenterHorizontally
    val top = Alignment.Top
}
