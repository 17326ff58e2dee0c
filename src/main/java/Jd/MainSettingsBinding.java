package Jd;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_main_settings, as data binding generates it; it binds no views.
 */
public class MainSettingsBinding extends ViewDataBinding {
    public MainSettingsBinding(View root) {
        super(null, root, 0);
    }
}
