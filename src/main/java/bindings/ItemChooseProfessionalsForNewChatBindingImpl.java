package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_choose_professionals_for_new_chat as the chat's data-binding mapper builds it: its root, as no code looks up its views.
 */
public class ItemChooseProfessionalsForNewChatBindingImpl extends ViewDataBinding {
    public ItemChooseProfessionalsForNewChatBindingImpl(View root) {
        super(null, root, 0);
    }
}
