package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_flexibility_test, as data binding generates it; the layout binds no views.
 */
public class FragmentFlexibilityTestBinding extends ViewDataBinding {
    public FragmentFlexibilityTestBinding(View root) {
        super(null, root, 0);
    }
}
