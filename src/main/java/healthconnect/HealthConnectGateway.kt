package healthconnect

import kotlinx.coroutines.flow.MutableStateFlow

/** Health Connect as the app sees it: the last error, and whether a connection was asked for. */
data class HealthConnectState(val error: String? = null, val isConnecting: Boolean = false)

/** The app's way into Health Connect. */
class HealthConnectGateway {
    val state = MutableStateFlow(HealthConnectState())

    /** Asks to connect again: the error is cleared while the connection is under way. */
    fun connect() {
        state.value = HealthConnectState(isConnecting = true)
    }
}
