package shopbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_subfilter_in_category, as data binding generates it: its root, as no code looks up its views.
 */
public class ItemSubfilterInCategoryBinding extends ViewDataBinding {
    public ItemSubfilterInCategoryBinding(View root) {
        super(null, root, 0);
    }
}
