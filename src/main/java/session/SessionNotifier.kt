package session

/** Tells the app's screens of session changes, one per app (registered as a single in App). */
class SessionNotifier
