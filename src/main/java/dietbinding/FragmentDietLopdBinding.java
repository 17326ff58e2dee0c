package dietbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_diet_lopd, as data binding generates it; the layout binds no views.
 */
public class FragmentDietLopdBinding extends ViewDataBinding {
    public FragmentDietLopdBinding(View root) {
        super(null, root, 0);
    }
}
