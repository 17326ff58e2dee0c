package data

/** The member's settings that the settings view models read. */
class AppConfig
