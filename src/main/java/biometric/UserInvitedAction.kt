package biometric

import com.zalnerix.common.entities.api.settings.UserInvitedCorporateData
import kotlinx.coroutines.CoroutineScope

/**
 * Checks the company's invitation code, signs the member up with it and reloads the company's
 * invited members; the member is invited once that list holds their email.
 */
class UserInvitedAction(val viewModel: UserInvitedCorporateViewModel, val code: String, val email: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.corporateRepository
        val signedUp = repository.validateCode(code) && repository.signUp(code, email)
        if (signedUp) viewModel.users = repository.getInvitedUsers()
        val invited = signedUp && viewModel.users.any { (it as UserInvitedCorporateData).email == email }
        UserInvitedCorporateViewModel.`isUserInvited$updateState`(viewModel, false, !invited, 1)
    }
}
