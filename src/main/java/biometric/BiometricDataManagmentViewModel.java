/*
 * Tracks the biometric data consent. The constructor seeds it from the stored terms setting, and
 * changeConsent records a new choice, publishes a loading state and starts AcceptLopdAction in the
 * ViewModel's scope.
 */
package biometric;

import data.AcceptLopdRepository;
import config.AppConfig;

import flow.MutableFlowState;
import flow.StateFlows;

import i1.FragmentViewModels;

import app.ui3.AppUtils;

public final class BiometricDataManagmentViewModel extends BiometricBaseViewModel {

    public final AppConfig settingsRepository;
    public final AcceptLopdRepository acceptLopdRepository;
    public final MutableFlowState state;

    /**
     * Consent read from settings at construction; only the constructor sets it in this class, so
     * every state published here carries it as initData.
     */
    public boolean initiallyAccepted;
    public boolean accepted;

    public BiometricDataManagmentViewModel(AppConfig settingsRepository, AcceptLopdRepository acceptLopdRepository) {
        super(settingsRepository);
        AppUtils.checkParameterNotNull(settingsRepository, "settingsRepository");
        AppUtils.checkParameterNotNull(acceptLopdRepository, "acceptLopdRepository");
        this.settingsRepository = settingsRepository;
        this.acceptLopdRepository = acceptLopdRepository;
        boolean aceptedBiometricLOPD = settingsRepository.getSettings().getTerms().isAceptedBiometricLOPD();
        this.initiallyAccepted = aceptedBiometricLOPD;
        this.accepted = aceptedBiometricLOPD;
        // Starts not loading, with both the active permission and initData equal to the stored
        // flag.
        this.state = StateFlows.create(new BiometricDataManagmentState(false, aceptedBiometricLOPD, aceptedBiometricLOPD));
    }

    /** Accepts (true) or revokes (false) the consent, loading while the server takes it (AcceptLopdAction). */
    public final void changeConsent(boolean accept) {
        this.accepted = accept;
        // Publishes loading=true before the async work is launched, so observers see loading while
        // AcceptLopdAction is pending.
        this.state.setValue(new BiometricDataManagmentState(true, accept, this.initiallyAccepted));
        AppUtils.asyncWithStart(FragmentViewModels.scopeOf(this), null, null, new AcceptLopdAction(this, accept), 3);
    }
}
