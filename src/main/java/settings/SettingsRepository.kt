package settings

/** The member's settings, one per app (registered as a single in App). */
class SettingsRepository
