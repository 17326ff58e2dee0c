package W8

import D9.AppState
import android.content.Context

/** The chat's state kept in shared preferences, for the push notifications to read. */
class SharedPreferenceManager(context: Context) {
    private val preferences = context.getSharedPreferences("chat", Context.MODE_PRIVATE)

    /** The preferences themselves, and the keys of the chat's own state that a reset of the chat sets back. */
    val sharedPreferences get() = preferences
    val flagKey = "isChatActive"
    val textKey = "chatDraft"
    val countKey = "chatCount"

    var isNotificationBackground: Boolean
        get() = preferences.getBoolean("isNotificationBackground", true)
        set(value) = preferences.edit().putBoolean("isNotificationBackground", value).apply()

    /** The sid of the conversation on screen, or null. */
    var currentForegroundChat: String?
        get() = preferences.getString("currentForegroundChat", null)
        set(value) = preferences.edit().putString("currentForegroundChat", value).apply()

    var currentAppState: AppState?
        get() = preferences.getString("currentAppState", null)?.let { AppState.valueOf(it) }
        set(value) = preferences.edit().putString("currentAppState", value?.name).apply()
}
