package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_professional_for_new_chat as the chat's data-binding mapper builds it: its root, as no code looks up its views.
 */
public class FragmentProfessionalForNewChatBindingImpl extends ViewDataBinding {
    public FragmentProfessionalForNewChatBindingImpl(View root) {
        super(null, root, 0);
    }
}
