package Jd;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_data_access_settings, as data binding generates it; it binds no views.
 */
public class DataAccessSettingsBinding extends ViewDataBinding {
    public DataAccessSettingsBinding(View root) {
        super(null, root, 0);
    }
}
