package Jd;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_change_language, as data binding generates it; it binds no views.
 */
public class ItemChangeLanguageBinding extends ViewDataBinding {
    public ItemChangeLanguageBinding(View root) {
        super(null, root, 0);
    }
}
