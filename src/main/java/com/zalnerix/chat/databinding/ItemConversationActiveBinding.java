package com.zalnerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnerix.chat.R;

/**
 * Binding of layout item_conversation_active, as view binding generates it: one row of the
 * conversation list, which the list's code fills as a whole.
 */
public final class ItemConversationActiveBinding {
    private final View root;

    private ItemConversationActiveBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public static ItemConversationActiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_conversation_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemConversationActiveBinding(root);
    }
}
