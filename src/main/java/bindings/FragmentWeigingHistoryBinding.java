package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_weiging_history, as data binding generates it; the layout binds no views.
 */
public class FragmentWeigingHistoryBinding extends ViewDataBinding {
    public FragmentWeigingHistoryBinding(View root) {
        super(null, root, 0);
    }
}
