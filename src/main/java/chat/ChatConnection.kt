package chat

import android.content.Context
import androidx.activity.result.ActivityResultLauncher

/** The chat's connection to the screen: closing it unregisters the screen's result launcher (ShopLambdaDispatcher 22). */
class ChatConnection {
    fun close(context: Context, launcher: ActivityResultLauncher<Any?>) = launcher.unregister()
}
