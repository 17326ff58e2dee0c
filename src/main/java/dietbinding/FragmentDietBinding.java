package dietbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_diet, as data binding generates it; the layout binds no views.
 */
public class FragmentDietBinding extends ViewDataBinding {
    public FragmentDietBinding(View root) {
        super(null, root, 0);
    }
}
