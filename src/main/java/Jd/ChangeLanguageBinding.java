package Jd;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_change_language, as data binding generates it; it binds no views.
 */
public class ChangeLanguageBinding extends ViewDataBinding {
    public ChangeLanguageBinding(View root) {
        super(null, root, 0);
    }
}
