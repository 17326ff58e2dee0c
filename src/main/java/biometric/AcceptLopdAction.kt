package biometric

import kotlinx.coroutines.CoroutineScope

/**
 * Sends the consent that the switch asks for. Once the server has it, it is the stored flag;
 * otherwise the switch goes back to the stored flag.
 */
class AcceptLopdAction(val viewModel: BiometricDataManagmentViewModel, val accept: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.acceptLopdRepository.sendLopd(accept)) {
            viewModel.settingsRepository.settings.terms.isAceptedBiometricLOPD = accept
            viewModel.initiallyAccepted = accept
        }
        viewModel.accepted = viewModel.initiallyAccepted
        viewModel.state.value = BiometricDataManagmentState(false, viewModel.accepted, viewModel.initiallyAccepted)
    }
}
