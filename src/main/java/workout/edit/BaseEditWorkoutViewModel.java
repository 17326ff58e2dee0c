/*
 * Base for workout edit view models; it keeps the custom app repository taken from the given
 * configuration.
 */
package workout.edit;

import config.AppConfig;

import customapp.CustomAppRepository;

import androidx.lifecycle.ViewModel;

import app.ui3.AppUtils;

public abstract class BaseEditWorkoutViewModel extends ViewModel {
    public final CustomAppRepository customAppRepository;

    public BaseEditWorkoutViewModel(AppConfig stringweight) {
        super();
        CustomAppRepository paramView = stringweight.customAppRepository;
        AppUtils.checkParameterNotNull(stringweight, "settingsRepository");
        AppUtils.checkParameterNotNull(paramView, "customAppRepository");
        // Final, so subclasses read the repository fixed at construction.
        this.customAppRepository = paramView;
    }
}
