package config

import customapp.CustomAppRepository

/** The app's settings, one per app (registered as a single in App). */
class AppConfig(@JvmField val customAppRepository: CustomAppRepository)
