package Id

import biometric.UserInvitedCorporateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the company's invited members into [viewModel] and publishes them, loading ended (DispatchLambda 21). */
class UserInvitedCorporateLoad(val viewModel: UserInvitedCorporateViewModel, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.users = viewModel.corporateRepository.getInvitedUsers()
        UserInvitedCorporateViewModel.`isUserInvited$updateState`(viewModel, false, false, 0)
    }
}
