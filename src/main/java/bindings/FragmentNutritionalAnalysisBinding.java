package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_nutritional_analysis, as data binding generates it; the layout binds no views.
 */
public class FragmentNutritionalAnalysisBinding extends ViewDataBinding {
    public FragmentNutritionalAnalysisBinding(View root) {
        super(null, root, 0);
    }
}
