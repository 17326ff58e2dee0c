package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout header_my_chat as the chat's data-binding mapper builds it: its root, as no code looks up its views.
 */
public class HeaderMyChatBindingImpl extends ViewDataBinding {
    public HeaderMyChatBindingImpl(View root) {
        super(null, root, 0);
    }
}
