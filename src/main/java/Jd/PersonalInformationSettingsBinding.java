package Jd;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_personal_information_settings, as data binding generates it; it binds no views.
 */
public class PersonalInformationSettingsBinding extends ViewDataBinding {
    public PersonalInformationSettingsBinding(View root) {
        super(null, root, 0);
    }
}
