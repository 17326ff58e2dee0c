package app.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout item_option_button_with_text_custom, as data binding generates it; the layout binds no views. */
public class ItemOptionButtonWithTextCustomBinding extends ViewDataBinding {
    public ItemOptionButtonWithTextCustomBinding(View root) {
        super(null, root, 0);
    }
}
