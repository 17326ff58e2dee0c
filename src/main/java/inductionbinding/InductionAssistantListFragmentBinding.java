package inductionbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_induction_assistant_list, as data binding generates it; the layout binds no views.
 */
public class InductionAssistantListFragmentBinding extends ViewDataBinding {
    public InductionAssistantListFragmentBinding(View root) {
        super(null, root, 0);
    }
}
