package shopbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_subsubfilter_in_category, as data binding generates it: its root, as no code looks up its views.
 */
public class ItemSubsubfilterInCategoryBinding extends ViewDataBinding {
    public ItemSubsubfilterInCategoryBinding(View root) {
        super(null, root, 0);
    }
}
