package settings

import session.SessionRepository

/** The member's settings, one per app (registered as a single in App). */
class SettingsRepository {
    /** The member's session. */
    val session = SessionRepository()
}
