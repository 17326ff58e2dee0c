package config

/** The app's settings, one per app (registered as a single in App). */
class AppConfig
