package shopbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_highlight_product, as data binding generates it: its root, as no code looks up its views.
 */
public class FragmentHighlightProductBinding extends ViewDataBinding {
    public FragmentHighlightProductBinding(View root) {
        super(null, root, 0);
    }
}
