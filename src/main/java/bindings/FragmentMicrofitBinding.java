package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_microfit, as data binding generates it; the layout binds no views.
 */
public class FragmentMicrofitBinding extends ViewDataBinding {
    public FragmentMicrofitBinding(View root) {
        super(null, root, 0);
    }
}
