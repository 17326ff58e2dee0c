package health

/** The Health Connect gateway and its state under the names the health dialogs give them. */
typealias HealthConnectGateway = healthconnect.HealthConnectGateway
typealias HealthConnectState = healthconnect.HealthConnectState
