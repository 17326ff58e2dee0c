package app.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout item_add_or_replace_activity, as data binding generates it; the layout binds no views. */
public class ItemAddOrReplaceActivityBinding extends ViewDataBinding {
    public ItemAddOrReplaceActivityBinding(View root) {
        super(null, root, 0);
    }
}
