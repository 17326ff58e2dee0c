package app.chat.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** The home view model's side of an effect: it stops observing when the effect leaves (ShopLambdaDispatcher 0). */
class HomeViewModelHolder {
    class Type {
        fun stopObserving(context: Context, observer: EffectObserver) = context.unregisterReceiver(observer)
    }
}

/** A receiver that hands each broadcast to [onEffect]. */
class EffectObserver(private val onEffect: (Intent) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let(onEffect)
    }
}
