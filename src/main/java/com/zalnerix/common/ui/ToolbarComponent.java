package com.zalnerix.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The screens' top bar: a back button that the screen wires.
 */
public final class ToolbarComponent extends FrameLayout {
    private final ToolbarBinding toolbarBinding;

    public ToolbarComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TextView backButton = new TextView(context);
        backButton.setText("Back");
        backButton.setPadding(32, 32, 32, 32);
        addView(backButton);
        this.toolbarBinding = new ToolbarBinding(backButton);
    }

    public ToolbarBinding getToolbarBinding() {
        return toolbarBinding;
    }

    /** The views of the bar. */
    public static final class ToolbarBinding {
        public final TextView backButton;

        ToolbarBinding(TextView backButton) {
            this.backButton = backButton;
        }
    }
}
