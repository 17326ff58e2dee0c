package shopbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_shop_product, as data binding generates it: its root, as no code looks up its views.
 */
public class FragmentShopProductBinding extends ViewDataBinding {
    public FragmentShopProductBinding(View root) {
        super(null, root, 0);
    }
}
