package live

import android.content.Context
import catalog.CatalogListener

/** Holds the catalog listeners of a live session; leaving the screen unregisters or releases them (ShopLambdaDispatcher 21, 23). */
class LiveSessionController {
    val listeners = mutableListOf<CatalogListener>()

    fun unregisterListener(context: Context, listener: CatalogListener) {
        listeners.remove(listener)
    }

    /** Drops [listener] and every other one: the session is over. */
    fun release(context: Context, listener: CatalogListener) = listeners.clear()
}
