package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout content_measurements_test, as data binding generates it; the layout binds no views.
 */
public class ContentMeasurementsTestBinding extends ViewDataBinding {
    public ContentMeasurementsTestBinding(View root) {
        super(null, root, 0);
    }
}
