package D9

/** Where the app is, for the push notifications to decide what to show: in a chat in the foreground. */
enum class AppState { NOTIFICATION_FOREGROUND_CHAT }
