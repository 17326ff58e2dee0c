package session

/** The member's session, one per app (registered as a single in App). */
class SessionManager {
    /** The signed-in member. */
    var user = User()

    class User {
        var userName = ""
    }
}
