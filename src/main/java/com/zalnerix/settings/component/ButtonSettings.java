/*
 * Builds a settings row view from XML attributes. The constructor reads the styled attributes and
 * inflates a child layout unattached. It then finds the icon and title views and fails with a
 * named resource if either is missing. Finally it applies the title text and icon visibility and
 * adds the inflated root as its only child.
 */
package com.zalnerix.settings.component;

import Jd.ButtonSettingsBinding;

import L7.ButtonSettingsStyleable;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

import app.ui3.AppUtils;

public final class ButtonSettings extends FrameLayout {
    public final ButtonSettingsBinding binding;

    public ButtonSettings(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray typedArrayObtainStyledAttributes;
        AppUtils.checkParameterNotNull(context, "context");
        AppUtils.checkParameterNotNull(attributeSet, "attributeSet");
        typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ButtonSettingsStyleable.attributes);
        AppUtils.checkNotNullNamed(typedArrayObtainStyledAttributes, "obtainStyledAttributes(...)");
        // Passing false keeps the inflated layout detached, so it is attached exactly once by the
        // addView call below.
        View view = LayoutInflater.from(context).inflate(2131558684, this, false);
        // The id is kept in missingViewId just before each lookup. If a lookup comes back null,
        // the exception below then names the view that was not found.
        int missingViewId = 2131362804;
        AppCompatImageView icon = (AppCompatImageView) d_2.Z(2131362804, view);
        if (icon != null) {
            missingViewId = 2131363734;
            TextView title = (TextView) d_2.Z(2131363734, view);
            if (title != null) {
                this.binding = new ButtonSettingsBinding((ConstraintLayout) view, icon, title);
                // Attribute index 1 is the title. A null value leaves the text from the layout
                // unchanged.
                String text = typedArrayObtainStyledAttributes.getString(1);
                if (text != null) {
                    getButtonSettingsBinding().title.setText(text);
                }
                // Attribute index 0 defaults to false. A true value hides the icon with GONE (8),
                // and a false value keeps it VISIBLE (0).
                getButtonSettingsBinding().icon.setVisibility(typedArrayObtainStyledAttributes.getBoolean(0, false) ? 8 : 0);
                addView(getButtonSettingsBinding().root);
                // Recycling happens only after every attribute read, because a TypedArray must not
                // be used once it is recycled.
                typedArrayObtainStyledAttributes.recycle();
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
    }

    /**
     * The binding is set only on the constructor path where both views exist, so this getter never
     * sees a partly built binding.
     */
    public final ButtonSettingsBinding getButtonSettingsBinding() {
        ButtonSettingsBinding buttonSettingsBinding = this.binding;
        AppUtils.checkNotNull(buttonSettingsBinding);
        return buttonSettingsBinding;
    }
}
