package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_info_weiging_history, as data binding generates it; the layout binds no views.
 */
public class ItemInfoWeigingHistoryBinding extends ViewDataBinding {
    public ItemInfoWeigingHistoryBinding(View root) {
        super(null, root, 0);
    }
}
