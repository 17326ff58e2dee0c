package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_measurements, as data binding generates it; the layout binds no views.
 */
public class FragmentMeasurementsBinding extends ViewDataBinding {
    public FragmentMeasurementsBinding(View root) {
        super(null, root, 0);
    }
}
