/*
 * Call card whose constructor inflates a layout by resource id and binds seven child views by hand
 * into a VideocallComponentBinding. It throws a NullPointerException naming the first child not
 * found. setConfigComponent then fills the card from a VideocallComponentConfig: it stores the
 * call id, sets the title, loads the user photo with Glide and attaches the answer and decline
 * listeners. The final binding field is assigned only once every lookup succeeds.
 */
package com.zalnerix.chat.ui.components;

import viewbindings.VideocallComponentBinding;

import chatcomponents.VideoCallClickListener;
import chatcomponents.VideocallComponentConfig;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.d_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.chat.R;

import imagecache.CachePolicy;

public final class VideoCallComponent extends FrameLayout {
    public static final int INITIAL_STATE = 0;
    public String callId;
    public final VideocallComponentBinding binding;

    public VideoCallComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The layout is inflated with attachToRoot false and then added explicitly, so inflate is
        // the layout's own root, which the lookups search and the binding wraps.
        int layoutId = 2131558481;
        View inflate = LayoutInflater.from(context).inflate(layoutId, this, false);
        addView(inflate);
        // viewId always holds the id being looked up, so it names the missing view on failure
        int viewId = R.id.btn_videocall_component_answer;
        // The lookups run in a fixed nested order and each result is null-checked. The first null
        // skips the rest and drops to the throw below, with viewId still set to that id.
        Button button = (Button) d_2.Z(viewId, inflate);
        if (button != null) {
            viewId = R.id.btn_videocall_component_cancel;
            Button button2 = (Button) d_2.Z(viewId, inflate);
            if (button2 != null) {
                viewId = R.id.guideline_videocall_component;
                Guideline guideline = (Guideline) d_2.Z(viewId, inflate);
                if (guideline != null) {
                    viewId = R.id.iv_videocall_component_logo;
                    ImageView imageView = (ImageView) d_2.Z(viewId, inflate);
                    if (imageView != null) {
                        viewId = R.id.iv_videocall_user_photo;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) d_2.Z(viewId, inflate);
                        if (shapeableImageView != null) {
                            viewId = R.id.tv_videocall_component_subtitle;
                            TextView textView = (TextView) d_2.Z(viewId, inflate);
                            if (textView != null) {
                                viewId = R.id.tv_videocall_component_title;
                                TextView textView2 = (TextView) d_2.Z(viewId, inflate);
                                if (textView2 != null) {
                                    // This is the only path that assigns the final binding field,
                                    // and returning here leaves the throw below for failures only.
                                    // The root view is cast to ConstraintLayout.
                                    this.binding = new VideocallComponentBinding((ConstraintLayout) inflate, button, button2, guideline, imageView, shapeableImageView, textView, textView2);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the guideline is not found, viewId is R.id.guideline_videocall_component
        // and the message ends with its full resource name in package:type/entry form.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setConfigComponent(VideocallComponentConfig configComponent) {
        // The config must be non-null because its fields are read directly. The subtitle and logo
        // are left as the layout defines them.
        this.callId = configComponent.callId;
        VideocallComponentBinding binding = this.binding;
        ((TextView) binding.titleText).setText(configComponent.title);

        // The photo uses the same Glide pattern as the other components. The answer and decline
        // listeners below get indices 0 and 1 and hold the config, not this component.
        ShapeableImageView userPhoto = (ShapeableImageView) binding.ivVideocallUserPhoto;
        RequestBuilder userPhotoRequest = Glide.with(userPhoto).load(configComponent.photoUrl);
        ((RequestBuilder) userPhotoRequest.error(Glide.with(userPhoto).load((String) null)).diskCacheStrategy(CachePolicy.DEFAULT)).into(userPhoto);

        ((Button) binding.answerButton).setOnClickListener(new VideoCallClickListener(configComponent, 0));
        ((Button) binding.declineButton).setOnClickListener(new VideoCallClickListener(configComponent, 1));
    }
}
