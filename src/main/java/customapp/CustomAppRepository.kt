package customapp

/** The gym's own settings of the app, one per app (registered as a single in App). */
class CustomAppRepository
