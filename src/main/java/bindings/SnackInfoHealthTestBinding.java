package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snack_info_health_test, as data binding generates it; the layout binds no views.
 */
public class SnackInfoHealthTestBinding extends ViewDataBinding {
    public SnackInfoHealthTestBinding(View root) {
        super(null, root, 0);
    }
}
