package bindings;

import android.view.View;

/**
 * Binding of layout toolbar_conversation as the chat's data-binding mapper builds it: the ToolbarConversationBinding that its screen uses.
 */
public class ToolbarConversationBindingImpl extends ToolbarConversationBinding {
    public ToolbarConversationBindingImpl(View root) {
        super(root);
    }
}
