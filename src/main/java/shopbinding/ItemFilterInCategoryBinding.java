package shopbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_filter_in_category, as data binding generates it: its root, as no code looks up its views.
 */
public class ItemFilterInCategoryBinding extends ViewDataBinding {
    public ItemFilterInCategoryBinding(View root) {
        super(null, root, 0);
    }
}
