package app.shared

import android.content.BroadcastReceiver
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

/** Unregisters the colour receiver when its effect leaves the composition. */
class ColorReceiver(private val context: Context, private val kind: Int, private val receiver: BroadcastReceiver) : DisposableEffectResult {
    override fun dispose() {
        try {
            context.unregisterReceiver(receiver)
        } catch (notRegistered: IllegalArgumentException) {
            // left before the first resume registered it
        }
    }
}
