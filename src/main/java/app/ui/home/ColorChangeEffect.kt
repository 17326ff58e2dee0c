package app.ui.home

import android.content.Context
import android.content.IntentFilter
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import app.shared.ColorReceiver
import app.ui3.AppUtils

/**
 * Id 0 is a DisposableEffect body that returns a ColorReceiver; id 2 is one that registers the tab
 * receiver first; any other id handles lifecycle events.
 */
class ColorChangeEffect(private val activity: Context, private val viewModel: ColorChangeReceiver, private val actionId: Int) : (Any) -> Any {

    override fun invoke(p1: Any): Any {
        when (actionId) {
            0 -> {
                p1 as DisposableEffectScope
                return ColorReceiver(activity, 13, viewModel)
            }
            2 -> {
                // The tab receiver listens while home is in the composition.
                AppUtils.registerReceiverCompat(activity, viewModel, IntentFilter().apply { ColorChangeReceiver.TABS.keys.forEach(::addAction) })
                return ColorReceiver(activity, 13, viewModel)
            }
            else -> {
                val event = p1 as Lifecycle.Event
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // Registration repeats on every ON_RESUME; other events do nothing here.
                        AppUtils.registerReceiverCompat(activity, viewModel, IntentFilter("com.Intelinova.TgApp.CHANGE_COLOR_CUSTOM"))
                    }
                    else -> { }
                }
                // Unit is returned only to satisfy the Any return type.
                return Unit
            }
        }
    }
}
