package app.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.ui.graphics.Color
import com.zalnerix.home.HomeActivity

/** Takes the custom colour of a CHANGE_COLOR_CUSTOM broadcast into the home colour state. */
class ColorChangeReceiver(private val activity: HomeActivity, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.hasExtra("CUSTOM_COLOR")) activity.colorState.value = Color(intent.getIntExtra("CUSTOM_COLOR", 0))
    }
}
