package app.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout item_edit_parameters, as data binding generates it; the layout binds no views. */
public class ItemEditParametersBinding extends ViewDataBinding {
    public ItemEditParametersBinding(View root) {
        super(null, root, 0);
    }
}
