/*
 * Send-message bar that inflates its binding into itself, attaches it and wires each control in
 * the constructor. The send, attach and cancel icons each get a BottomBarClickListener holding
 * this component and an index of 0, 1 or 2, and the text field gets an IndexedTextWatcher with
 * index 1. customColor starts from a colour resource, and setCustomColor replaces it and retints
 * the send icon.
 */
package com.zalnerix.chat.ui.components;

import bindings.BottomBarSendMessageConversationBinding;

import chatcomponents.BottomBarCallback;
import chatcomponents.BottomBarClickListener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zalnerix.chat.R;

import compat.ColorCompat;

import listeners.IndexedTextWatcher;

public final class BottomBarSendMessageComponent extends FrameLayout {

    public static final int INITIAL_STATE = 0;
    public final BottomBarSendMessageConversationBinding binding;

    /**
     * The constructor leaves this null.
     */
    public BottomBarCallback callback;

    public int customColor;

    public BottomBarSendMessageComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Read before inflating because bindClickListeners tints the send icon with this value.
        customColor = ColorCompat.getColor(context, 2131099766);
        LayoutInflater from = LayoutInflater.from(context);
        BottomBarSendMessageConversationBinding inflate = BottomBarSendMessageConversationBinding.inflate(from, this, true);
        this.binding = inflate;
        // Runs once here. Calling bindClickListeners again would replace the click listeners but
        // add a second text watcher, since addTextChangedListener appends.
        bindClickListeners();
    }

    public final void bindClickListeners() {
        BottomBarSendMessageConversationBinding binding = this.binding;
        binding.ivSendMessage.setImageTintList(ColorStateList.valueOf(this.customColor));
        binding.ivSendMessage.setOnClickListener(new BottomBarClickListener(this, 0));
        binding.ivAttachFile.setOnClickListener(new BottomBarClickListener(this, 1));
        binding.ivCancelSend.setOnClickListener(new BottomBarClickListener(this, 2));
        binding.etMessage.addTextChangedListener(new IndexedTextWatcher(1, this));
    }

    /**
     * Returns the bar to its input state: the progress bar and cancel icon become GONE (8), the
     * attach and send icons become VISIBLE (0), and the text is cleared and enabled again.
     */
    public final void resetInput() {
        BottomBarSendMessageConversationBinding binding = this.binding;
        binding.pbSendingMessage.setVisibility(8);
        binding.ivAttachFile.setVisibility(0);
        binding.etMessage.setText(null);
        binding.etMessage.setEnabled(true);
        binding.ivSendMessage.setVisibility(0);
        binding.ivCancelSend.setVisibility(8);
    }

    /**
     * Stores the colour and tints the send icon with it.
     */
    public final void setCustomColor(int color) {
        this.customColor = color;
        this.binding.ivSendMessage.setImageTintList(ColorStateList.valueOf(color));
    }
}
