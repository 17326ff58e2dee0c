package chat

import android.content.Context
import results.ResultLauncher

/** The chat's connection to the screen: closing it unregisters the screen's result launcher (ShopLambdaDispatcher 22). */
class ChatConnection {
    fun close(context: Context, launcher: ResultLauncher) = launcher.unregister()
}
