/*
 * Base ViewModel that checks the given settings and their customAppRepository with
 * AppUtils.checkParameterNotNull, then keeps that repository in a final field for subclasses.
 */
package biometric;

import androidx.lifecycle.ViewModel;

import customapp.CustomAppRepository;

import config.AppConfig;

import app.ui3.AppUtils;

public abstract class BiometricBaseViewModel extends ViewModel {

    public final CustomAppRepository customAppRepository;

    public BiometricBaseViewModel(AppConfig settingsRepository) {
        super();
        AppUtils.checkParameterNotNull(settingsRepository, "settingsRepository");
        AppUtils.checkParameterNotNull(settingsRepository.customAppRepository, "customAppRepository");
        this.customAppRepository = settingsRepository.customAppRepository;
    }
}
