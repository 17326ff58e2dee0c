package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_rockport_test, as data binding generates it; the layout binds no views.
 */
public class FragmentRockportTestBinding extends ViewDataBinding {
    public FragmentRockportTestBinding(View root) {
        super(null, root, 0);
    }
}
