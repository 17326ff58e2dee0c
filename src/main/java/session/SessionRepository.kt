package session

/** The user's session; the notifications view model is handed it and calls none of it. */
class SessionRepository
