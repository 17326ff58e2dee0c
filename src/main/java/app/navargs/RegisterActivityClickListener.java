/*
 * Click handler for the activity-logging screen, switched by mode. In mode 0, a click on a new
 * entry (not an edit) shows the loading view. The view model then registers either the sport or
 * the activity from the args, using the value input's text and the fragment's selectedDate. Any
 * other mode checks the host and hands the click to it.
 */
package app.navargs;

import android.view.View;

import app.ui3.AppUtils;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment;

import databinding.RegisterActivityBinding;

import viewmodels.RegisterActivityViewModel;

public final class RegisterActivityClickListener implements View.OnClickListener {

    public final RegisterActivityLogsInCalendarDetailsFragment fragment;

    /**
     * 0 selects the register branch; every other value delegates to the host.
     */
    public final int mode;

    public RegisterActivityClickListener(RegisterActivityLogsInCalendarDetailsFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = mode;
        RegisterActivityLogsInCalendarDetailsFragment host = fragment;
        switch (i) {
            case 0:
                AppUtils.checkParameterNotNull(host, "this$0");
                // Edits are ignored here: when the args mark an edition, the click does nothing in
                // this mode.
                if (!host.getArgs().data.isEdition()) {
                    RegisterActivityBinding binding = host.binding;
                    if (binding == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    // The loading view is shown before the sport or activity is looked up, so it
                    // is already visible when the view model call starts.
                    binding.loadingView.setVisibility(View.VISIBLE);
                    // Sub-filter 13 registers a sport instead of an activity.
                    if (host.getArgs().data.getSubFilterId() == 13) {
                        Sport sport = host.getArgs().data.getSport();
                        if (sport != null) {
                            RegisterActivityViewModel sportViewModel = host.getViewModel();
                            RegisterActivityBinding sportBinding = host.binding;
                            if (sportBinding == null) {
                                AppUtils.throwUninitialized("binding");
                                throw null;
                            }
                            // The input's text is read at click time, so whatever is typed when
                            // the user taps is what gets registered.
                            String sportText = String.valueOf(sportBinding.valueInput.getText());
                            String sportDate = host.selectedDate;
                            RegisterActivityViewModel.registerSport(sportViewModel, sport, sportDate, sportText, 0L, 8);
                            return;
                        }
                        return;
                    }
                    // Any sub-filter other than 13 takes this path; a null activity ends the click
                    // with nothing registered.
                    Activity activity = host.getArgs().data.getActivity();
                    if (activity != null) {
                        RegisterActivityViewModel activityViewModel = host.getViewModel();
                        RegisterActivityBinding activityBinding = host.binding;
                        if (activityBinding == null) {
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        }
                        String activityText = String.valueOf(activityBinding.valueInput.getText());
                        String activityDate = host.selectedDate;
                        RegisterActivityViewModel.registerActivity(activityViewModel, activity, activityDate, activityText, 0L, 8);
                        return;
                    }
                    return;
                }
                return;
            default:
                AppUtils.checkParameterNotNull(host, "this$0");
                host.B();
                return;
        }
    }
}
