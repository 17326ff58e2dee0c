package shopbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_main_shop, as data binding generates it: its root, as no code looks up its views.
 */
public class FragmentMainShopBinding extends ViewDataBinding {
    public FragmentMainShopBinding(View root) {
        super(null, root, 0);
    }
}
