package session

/** Tells the app's screens of session changes, one per app (registered as a single in App). */
class SessionNotifier {
    /** The centre (tenant) of the session, as the server writes its id. */
    var centerId = "0"
}
