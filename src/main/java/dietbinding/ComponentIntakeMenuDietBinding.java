package dietbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout component_intake_menu_diet, as data binding generates it; the layout binds no views.
 */
public class ComponentIntakeMenuDietBinding extends ViewDataBinding {
    public ComponentIntakeMenuDietBinding(View root) {
        super(null, root, 0);
    }
}
