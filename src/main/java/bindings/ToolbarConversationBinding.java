/*
 * Holds the conversation toolbar's views, each found once in the constructor. inflate builds the
 * layout and then binds it, and ToolbarConversationBindingImpl adds nothing to it. Callers set the
 * name, type and status texts, the avatar and the dot through these fields.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout toolbar_conversation, as data binding generates it: back arrow, avatar, name,
 * professional type, online dot and status.
 */
public class ToolbarConversationBinding extends ViewDataBinding {
    public final ImageView ivToolbarConversationBack;
    public final ShapeableImageView ivToolbarConversationAvatar;
    public final TextView tvToolbarConversationName;
    public final TextView tvToolbarConversationType;
    /**
     * Typed as a plain View, so callers can reach only generic properties such as visibility or
     * background.
     */
    public final View indicatorView;
    public final TextView tvToolbarConversationStatus;

    public ToolbarConversationBinding(View root) {
        super(null, root, 0);
        // findViewById gives null for a missing id, so that field stays null with no error.
        ivToolbarConversationBack = root.findViewById(com.zalnerix.chat.R.id.iv_toolbar_conversation_back);
        ivToolbarConversationAvatar = root.findViewById(com.zalnerix.chat.R.id.iv_toolbar_conversation_avatar);
        tvToolbarConversationName = root.findViewById(com.zalnerix.chat.R.id.tv_toolbar_conversation_name);
        tvToolbarConversationType = root.findViewById(com.zalnerix.chat.R.id.tv_toolbar_conversation_type);
        indicatorView = root.findViewById(com.zalnerix.chat.R.id.indicator_view);
        tvToolbarConversationStatus = root.findViewById(com.zalnerix.chat.R.id.tv_toolbar_conversation_status);
    }

    public static ToolbarConversationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding afterwards keeps root as the toolbar itself rather than
        // the parent. A true flag with a null parent fails at addView.
        View root = inflater.inflate(com.zalnerix.chat.R.layout.toolbar_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ToolbarConversationBinding(root);
    }
}
