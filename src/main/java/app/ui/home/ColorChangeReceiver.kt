package app.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.ui.graphics.Color
import com.zalnerix.home.HomeActivity
import homeroutes.HomeRoutes

/**
 * Kind 1 takes the custom colour of a CHANGE_COLOR_CUSTOM broadcast into the home colour state; kind 0
 * moves home's graph to the tab that a NAV_TO_CHAT, NAV_TO_SHOP or NAV_TO_PROFILE broadcast asks for.
 */
class ColorChangeReceiver(private val activity: HomeActivity, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (kind == 0) {
            TABS[intent.action]?.let { HomeActivity.navigateTo(activity, it.route) }
        } else if (intent.hasExtra("CUSTOM_COLOR")) {
            activity.colorState.value = Color(intent.getIntExtra("CUSTOM_COLOR", 0))
        }
    }

    companion object {
        @JvmField
        val TABS = mapOf(
            "com.Intelinova.TgApp.NAV_TO_CHAT" to HomeRoutes.chat,
            "com.Intelinova.TgApp.NAV_TO_SHOP" to HomeRoutes.shop,
            "com.Intelinova.TgApp.NAV_TO_PROFILE" to HomeRoutes.profile,
        )
    }
}
