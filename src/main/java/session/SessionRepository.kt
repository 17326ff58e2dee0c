package session

/** The user's session; the notifications view model is handed it and calls none of it. */
class SessionRepository {
    /** The token of the member's session: nothing in the app signs in with one yet, so it is empty. */
    fun getToken(): String = ""
}
