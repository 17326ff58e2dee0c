package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_tracing, as data binding generates it; the layout binds no views.
 */
public class FragmentTracingBinding extends ViewDataBinding {
    public FragmentTracingBinding(View root) {
        super(null, root, 0);
    }
}
