package session

/** Keeps the member's session, one per app (registered as a single in App). */
class SessionStorage {
    /** The centre's colours. */
    val theme = Theme()

    class Theme {
        var primaryColor = 0
    }
}
