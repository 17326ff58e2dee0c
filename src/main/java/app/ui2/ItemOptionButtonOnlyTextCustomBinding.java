package app.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout item_option_button_only_text_custom, as data binding generates it; the layout binds no views. */
public class ItemOptionButtonOnlyTextCustomBinding extends ViewDataBinding {
    public ItemOptionButtonOnlyTextCustomBinding(View root) {
        super(null, root, 0);
    }
}
