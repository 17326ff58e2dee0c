package healthconnect

/** Keeps what the app reads from and writes to Health Connect. */
class HealthConnectStore
