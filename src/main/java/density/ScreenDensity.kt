package density

import androidx.compose.ui.unit.Density

/** Compose's Density under the name the decompiled code gives it. */
typealias ScreenDensity = Density
