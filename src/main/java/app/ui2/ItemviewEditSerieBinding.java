package app.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout itemview_edit_serie, as data binding generates it; the layout binds no views. */
public class ItemviewEditSerieBinding extends ViewDataBinding {
    public ItemviewEditSerieBinding(View root) {
        super(null, root, 0);
    }
}
