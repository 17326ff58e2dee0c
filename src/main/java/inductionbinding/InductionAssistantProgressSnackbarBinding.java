package inductionbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snackbar_induction_assistant_progress, as data binding generates it; the layout binds no views.
 */
public class InductionAssistantProgressSnackbarBinding extends ViewDataBinding {
    public InductionAssistantProgressSnackbarBinding(View root) {
        super(null, root, 0);
    }
}
