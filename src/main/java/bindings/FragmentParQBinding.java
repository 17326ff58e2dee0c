package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_par_q, as data binding generates it; the layout binds no views.
 */
public class FragmentParQBinding extends ViewDataBinding {
    public FragmentParQBinding(View root) {
        super(null, root, 0);
    }
}
