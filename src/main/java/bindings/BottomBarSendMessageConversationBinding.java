/*
 * Holds the chat composer's views, each looked up by id in the chat module's resources when
 * constructed. inflate builds the layout without attaching it, adds it to parent when asked, and
 * wraps the root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout bottom_bar_send_message_conversation, as data binding generates it: the
 * message field, attach, send and cancel buttons and the sending progress.
 */
public class BottomBarSendMessageConversationBinding extends ViewDataBinding {
    public final EditText etMessage;
    public final ImageView ivAttachFile;
    public final ImageView ivSendMessage;
    public final ImageView ivCancelSend;
    public final ProgressBar pbSendingMessage;

    public BottomBarSendMessageConversationBinding(View root) {
        // Passes no binding component and declares no observable fields.
        super(null, root, 0);
        // An id missing from the layout leaves its field null instead of failing.
        etMessage = root.findViewById(com.zalnerix.chat.R.id.et_message);
        ivAttachFile = root.findViewById(com.zalnerix.chat.R.id.iv_attach_file);
        ivSendMessage = root.findViewById(com.zalnerix.chat.R.id.iv_send_message);
        ivCancelSend = root.findViewById(com.zalnerix.chat.R.id.iv_cancel_send);
        pbSendingMessage = root.findViewById(com.zalnerix.chat.R.id.pb_sending_message);
    }

    public static BottomBarSendMessageConversationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false, so the returned view is the layout's root, not parent; attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(com.zalnerix.chat.R.layout.bottom_bar_send_message_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BottomBarSendMessageConversationBinding(root);
    }
}
