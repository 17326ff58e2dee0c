package dietbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout component_info_diet, as data binding generates it; the layout binds no views.
 */
public class ComponentInfoDietBinding extends ViewDataBinding {
    public ComponentInfoDietBinding(View root) {
        super(null, root, 0);
    }
}
