/*
 * Holds the views of the incoming-call card layout, so callers reach them as fields without
 * looking them up. The constructor only stores the eight references it is given. Nothing here
 * inflates the layout or checks for null, so the caller must supply every view. getRoot returns
 * the ConstraintLayout, which is the view to attach or set as content.
 */
package viewbindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout videocall_component, as view binding generates it: the incoming-call card.
 */
public final class VideocallComponentBinding {
    public final ConstraintLayout rootView;
    public final Button answerButton;
    public final Button declineButton;
    public final Guideline guideline;
    public final ImageView logo;
    public final ShapeableImageView ivVideocallUserPhoto;
    public final TextView subtitleText;
    public final TextView titleText;

    public VideocallComponentBinding(ConstraintLayout rootView, Button answerButton, Button declineButton, Guideline guideline,
            ImageView logo, ShapeableImageView ivVideocallUserPhoto, TextView subtitleText, TextView titleText) {
        this.rootView = rootView;
        this.answerButton = answerButton;
        this.declineButton = declineButton;
        this.guideline = guideline;
        this.logo = logo;
        this.ivVideocallUserPhoto = ivVideocallUserPhoto;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * Returns the same object as rootView.
     */
    public View getRoot() {
        return rootView;
    }
}
