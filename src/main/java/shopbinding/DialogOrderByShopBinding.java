package shopbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_order_by_shop, as data binding generates it: its root, as no code looks up its views.
 */
public class DialogOrderByShopBinding extends ViewDataBinding {
    public DialogOrderByShopBinding(View root) {
        super(null, root, 0);
    }
}
