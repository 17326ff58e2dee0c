package appbase

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** The app's broadcast receivers, merged into one class: [kind] picks what a broadcast does to [target]. */
class NavRouteArgs(private val kind: Int, private val target: Any) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            // SIGN_OFF: the member signed off, so the screen of their session closes.
            13 -> (target as Activity).finish()
        }
    }
}
