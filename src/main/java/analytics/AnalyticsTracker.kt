package analytics

/** Where the app reports what the member does, one per app (registered as a single in App). */
class AnalyticsTracker
