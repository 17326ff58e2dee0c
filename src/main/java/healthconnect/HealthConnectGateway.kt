package healthconnect

/** The app's way into Health Connect. */
class HealthConnectGateway
