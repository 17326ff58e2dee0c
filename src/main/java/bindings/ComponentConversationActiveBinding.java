/*
 * Wraps the inflated component_conversation_active root; getRoot is all it offers.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding of layout component_conversation_active, as view binding generates it; it binds no views.
 */
public final class ComponentConversationActiveBinding {
    private final View root;

    /**
     * Private, so instances come only from inflate.
     */
    private ComponentConversationActiveBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public static ComponentConversationActiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so root is the layout's own view; it is added to parent only when
        // asked, and a null parent then fails at addView.
        View root = inflater.inflate(com.zalnerix.chat.R.layout.component_conversation_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ComponentConversationActiveBinding(root);
    }
}
