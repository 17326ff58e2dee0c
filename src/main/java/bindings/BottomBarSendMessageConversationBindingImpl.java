package bindings;

import android.view.View;

/**
 * Binding of layout bottom_bar_send_message_conversation as the chat's data-binding mapper builds it: the BottomBarSendMessageConversationBinding that its screen uses.
 */
public class BottomBarSendMessageConversationBindingImpl extends BottomBarSendMessageConversationBinding {
    public BottomBarSendMessageConversationBindingImpl(View root) {
        super(root);
    }
}
