package data

import com.zalnerix.common.entities.api.BasicValue
import corporate.CorporateApi
import kotlin.coroutines.cancellation.CancellationException

/** Sends the member's biometric data (LOPD) consent to the server. */
class AcceptLopdRepository(private val api: CorporateApi, private val route: String) {
    /** True once the server has taken [accepted]; false when it refused it or could not be reached. */
    suspend fun sendLopd(accepted: Boolean): Boolean = try {
        api.sendBasicValue(route, BasicValue(accepted)).await().isSuccessful
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }
}
