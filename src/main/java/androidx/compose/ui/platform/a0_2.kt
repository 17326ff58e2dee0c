package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal

/** Compose ui's composition locals under their obfuscated name. */
object a0_2 {
    /** LocalContext */
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext
}
