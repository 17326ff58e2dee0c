package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Receives the news that an exercise machine sent data, and hands the intent on. */
class IntegrationReceiver(private val onIntegration: (Intent) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        onIntegration(intent)
    }
}
