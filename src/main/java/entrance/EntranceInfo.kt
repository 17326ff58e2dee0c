package entrance

import session.SessionNotifier
import settings.SettingsRepository

/** What a check-in at the centre's entrance needs: the member's session and the centre. */
class EntranceInfo(val settingsRepository: SettingsRepository, val centerRepository: SessionNotifier)
