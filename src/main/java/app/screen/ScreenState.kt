package app.screen

import androidx.compose.foundation.lazy.grid.GridCells

/** The lines of a lazy grid: one per item unless [cells] says otherwise. */
class ScreenState(val cells: GridCells = GridCells.Fixed(1))
