package shopbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_filter_in_category_shop, as data binding generates it: its root, as no code looks up its views.
 */
public class DialogFilterInCategoryShopBinding extends ViewDataBinding {
    public DialogFilterInCategoryShopBinding(View root) {
        super(null, root, 0);
    }
}
