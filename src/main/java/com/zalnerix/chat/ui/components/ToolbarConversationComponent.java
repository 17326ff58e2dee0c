/*
 * Toolbar for a conversation that shows a name, a professional type, an avatar loaded with Glide,
 * an online indicator and a status label, each set through its own setter. The constructor wires
 * only the back icon, to an IndexedClickListener built with index 5 and this component.
 * customColor is seeded from a colour resource, and setCustomColor only stores a new value without
 * tinting any view here.
 */
package com.zalnerix.chat.ui.components;

import bindings.ToolbarConversationBinding;

import chatcomponents.ToolbarCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.chat.R;

import compat.ColorCompat;

import imagecache.CachePolicy;

import listeners.IndexedClickListener;

public final class ToolbarConversationComponent extends FrameLayout {
    public static final int INITIAL_STATE = 0;
    public final ToolbarConversationBinding binding;

    public ToolbarCallback callback;
    public int customColor;


    public ToolbarConversationComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        customColor = ColorCompat.getColor(context, 2131099766);
        LayoutInflater from = LayoutInflater.from(context);
        ToolbarConversationBinding inflate = ToolbarConversationBinding.inflate(from, this, true);
        this.binding = inflate;
        IndexedClickListener clickListener = new IndexedClickListener(5, this);
        inflate.ivToolbarConversationBack.setOnClickListener(clickListener);
    }

    public final void setOnlineIndicatorVisible(boolean isVisible) {
        // Hidden uses INVISIBLE (4), which keeps the indicator's space in the layout, unlike the
        // status label, which is set GONE.
        this.binding.indicatorView.setVisibility(isVisible ? 0 : 4);
    }

    public final void setCustomColor(int color) {
        this.customColor = color;
    }

    /**
     * Three cases: null hides the status label (GONE), while true or false shows it and copies the
     * value into the label's enabled state.
     */
    public final void setIsOnlineStatus(Boolean isOnlineStatus) {
        ToolbarConversationBinding binding = this.binding;
        boolean hasStatus;
        if (isOnlineStatus != null) {
            boolean booleanValue = isOnlineStatus.booleanValue();
            binding.tvToolbarConversationStatus.setEnabled(booleanValue);
            binding.tvToolbarConversationStatus.setVisibility(0);
            hasStatus = true;
        } else {
            hasStatus = false;
        }
        if (!hasStatus) {
            binding.tvToolbarConversationStatus.setVisibility(8);
        }
    }

    public final void setNameConversation(String nameConversation) {
        this.binding.tvToolbarConversationName.setText(nameConversation);
    }

    public final void setTypeProfessional(String typeProfessional) {
        this.binding.tvToolbarConversationType.setText(typeProfessional);
    }

    public final void setUrlPhoto(String urlProfilePhoto) {
        ToolbarConversationBinding binding = this.binding;

        ShapeableImageView imageView = binding.ivToolbarConversationAvatar;
        // Same pattern as the other components: a failed load falls back to an error request for a
        // null model, caching follows CachePolicy.DEFAULT, and the request is bound to the avatar
        // view.
        RequestBuilder request = Glide.with(imageView).load(urlProfilePhoto);
        ((RequestBuilder) request.error(Glide.with(imageView).load((String) null)).diskCacheStrategy(CachePolicy.DEFAULT)).into(imageView);

    }
}
