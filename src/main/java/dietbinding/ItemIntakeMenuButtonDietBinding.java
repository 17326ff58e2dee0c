package dietbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_intake_menu_button_diet, as data binding generates it; the layout binds no views.
 */
public class ItemIntakeMenuButtonDietBinding extends ViewDataBinding {
    public ItemIntakeMenuButtonDietBinding(View root) {
        super(null, root, 0);
    }
}
