package corporate

import com.zalnerix.common.entities.api.acciona.AccionaSignUpData
import com.zalnerix.common.entities.api.acciona.AccionaValidateCode
import kotlin.coroutines.cancellation.CancellationException

/** The members the member's company has invited, as the corporate API lists them; and the sign-up with the company's code. */
class CorporateRepository(
    private val api: CorporateApi,
    private val route: String,
    private val validateRoute: String,
    private val signUpRoute: String,
) {
    /** The invited members; none when the server could not be reached. */
    suspend fun getInvitedUsers(): List<Any?> = try {
        api.getInvitedCorporateData(route).await().body()?.users.orEmpty()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        emptyList()
    }

    /** True when the server knows the company's invitation [code]. */
    suspend fun validateCode(code: String): Boolean = try {
        api.validateCode(validateRoute, AccionaValidateCode(code)).await().body()?.valid == true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }

    /** Signs the member with [email] up with the company of [code]; true once the server took it. */
    suspend fun signUp(code: String, email: String): Boolean = try {
        api.signUpCorporate(signUpRoute, AccionaSignUpData(code, email)).await().success
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }
}
