package bindings;

import android.view.View;

import K8.ConversationBinding;

/**
 * Binding of layout fragment_conversation as the chat's data-binding mapper builds it: the ConversationBinding that its screen uses.
 */
public class FragmentConversationBindingImpl extends ConversationBinding {
    public FragmentConversationBindingImpl(View root) {
        super(root);
    }
}
