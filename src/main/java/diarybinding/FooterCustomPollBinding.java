package diarybinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout footer_custom_poll, as data binding generates it; the layout binds no views.
 */
public class FooterCustomPollBinding extends ViewDataBinding {
    public FooterCustomPollBinding(View root) {
        super(null, root, 0);
    }
}
