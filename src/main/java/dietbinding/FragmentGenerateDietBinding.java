package dietbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_generate_diet, as data binding generates it; the layout binds no views.
 */
public class FragmentGenerateDietBinding extends ViewDataBinding {
    public FragmentGenerateDietBinding(View root) {
        super(null, root, 0);
    }
}
