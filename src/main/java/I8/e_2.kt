package I8

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import kotlinx.coroutines.launch
import signup.EmailStepState
import signup.EmailStepViewModel
import signup.NavigateSignUpJob
import signup.ProfileStepState
import signup.ProfileStepViewModel
import signup.ValidateEmailJob
import utils.LinkUtils

/**
 * The click actions of app.screen.ScreenContentLambda's buttons, by [kind] as app.chat.ui.ChatActionLambda numbers
 * them (13 the email step, 16 the profile step, 25 the referral's link); the same class as ChatActionLambda, which
 * is not in the build yet.
 */
class e_2(private val payload: Any?, private val kind: Int, private val helper: Any?) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            13 -> {
                val viewModel = payload as EmailStepViewModel
                viewModel.uiState.value = EmailStepState(viewModel.email, viewModel.currentInput(), false, false, true)
                viewModel.viewModelScope.launch(block = ValidateEmailJob(helper as Function2<*, *, *>, viewModel, null))
            }
            16 -> {
                val viewModel = payload as ProfileStepViewModel
                viewModel.uiState.value = ProfileStepState(ArrayList(viewModel.selectedItems), viewModel.currentInput(), false, true)
                viewModel.viewModelScope.launch(block = NavigateSignUpJob(helper as Function3<*, *, *, *>, viewModel, null))
            }
            25 -> (payload as ReferralData?)?.qrCodeLink?.let { LinkUtils.openUrl(null, helper as Context, it) }
        }
        return Unit
    }
}
