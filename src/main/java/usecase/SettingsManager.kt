package usecase

/** Manages the member's app settings. */
class SettingsManager
