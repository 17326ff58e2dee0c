package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_strength_test, as data binding generates it; the layout binds no views.
 */
public class FragmentStrengthTestBinding extends ViewDataBinding {
    public FragmentStrengthTestBinding(View root) {
        super(null, root, 0);
    }
}
