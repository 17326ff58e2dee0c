package biometric;

import androidx.lifecycle.ViewModel;

import collections.EmptyItemList;

import corporate.CorporateRepository;

import config.AppConfig;

import flow.MutableFlowState;
import flow.ReadOnlyFlowState;
import flow.StateFlows;

import i1.FragmentViewModels;

import java.util.List;

import app.ui3.AppUtils;

/**
 * ViewModel que se encarga de encontrar el usuario en la lista de invitados de la empresa asociada
 */
public final class UserInvitedCorporateViewModel extends ViewModel {
    public final MutableFlowState state;

    /**
     * Lista de usuarios de la empresa para comprobar si esta en la lista.
     */
    public List users;
    public final ReadOnlyFlowState stateFlow;
    public final AppConfig settingsRepository;
    public final CorporateRepository corporateRepository;

    public UserInvitedCorporateViewModel(AppConfig settingsRepository, CorporateRepository corporateRepository) {
        super();
        AppUtils.checkParameterNotNull(settingsRepository, "settingsRepository");
        AppUtils.checkParameterNotNull(corporateRepository, "corporateRepository");
        this.settingsRepository = settingsRepository;
        this.corporateRepository = corporateRepository;
        // The first state has an empty list and both flags false.
        this.state = StateFlows.create(new UserInvitedCorporateState(EmptyItemList.INSTANCE, false, false));
        this.stateFlow = new ReadOnlyFlowState(this.state);
        // updateState copies whatever list users holds at call time, so assign users before
        // publishing.
        this.users = EmptyItemList.INSTANCE;
    }

    /**
     * Publica un nuevo estado con la lista actual; el bit 1 de la mascara pone loading a false
     * y el bit 2 pone error a false.
     */
    public static void isUserInvited$updateState(UserInvitedCorporateViewModel viewModel, boolean loading,
            boolean error, int defaultsMask) {
        // Example: mask 3 publishes loading=false and error=false whatever arguments were passed;
        // mask 1 forces only loading; mask 0 keeps both arguments.
        boolean newLoading = (defaultsMask & 1) != 0 ? false : loading;
        boolean newError = (defaultsMask & 2) != 0 ? false : error;
        viewModel.state.setValue(new UserInvitedCorporateState(viewModel.users, newLoading, newError));
    }

    /**
     * Signs the member with email up with the company of code, once the code is valid, and checks
     * that the company's list now holds the member; error when the code or the sign-up fails.
     */
    public final void isUserInvited(String code, String email) {
        updateState(true);
        AppUtils.asyncWithStart(FragmentViewModels.scopeOf(this), null, null, new UserInvitedAction(this, code, email), 3);
    }

    /** Publishes the current list with [loading], no error (DispatchLambda 21 before its load). */
    public final void updateState(boolean loading) {
        isUserInvited$updateState(this, loading, false, 2);
    }
}
