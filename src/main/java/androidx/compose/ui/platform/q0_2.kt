package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.Density

/** Compose ui's composition locals under their obfuscated name. */
object q0_2 {
    /** LocalDensity */
    @JvmField
    val e: ProvidableCompositionLocal<Density> = LocalDensity
}
