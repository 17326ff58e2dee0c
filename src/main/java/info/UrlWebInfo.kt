package info

import customapp.CustomAppRepository
import session.SessionNotifier
import settings.SettingsRepository

/** What the centre's web page needs: the member's session, the centre and the gym's colour. */
class UrlWebInfo(
    val settingsRepository: SettingsRepository,
    val centerRepository: SessionNotifier,
    val themeRepository: CustomAppRepository,
)
