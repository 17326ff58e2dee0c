package app.data

/** The app's data source, one per app (registered as a single in App). */
class AppDataSource
