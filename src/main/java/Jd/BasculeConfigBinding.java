package Jd;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_bascule_config, as data binding generates it; it binds no views.
 */
public class BasculeConfigBinding extends ViewDataBinding {
    public BasculeConfigBinding(View root) {
        super(null, root, 0);
    }
}
