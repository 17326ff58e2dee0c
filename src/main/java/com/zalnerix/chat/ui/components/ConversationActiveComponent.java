/*
 * Compound view whose constructor inflates its layout into itself and attaches it; the returned
 * binding is not kept, so no field gives access to the children.
 */
package com.zalnerix.chat.ui.components;

import bindings.ComponentConversationActiveBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public final class ConversationActiveComponent extends FrameLayout {

    public ConversationActiveComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater from = LayoutInflater.from(context);
        ComponentConversationActiveBinding.inflate(from, this, true);
    }
}
