package app.bindings;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of a month row of the session history: its name and the container of its sessions.
 */
public final class MonthSessionsBinding {
    public final FrameLayout root;
    public final Object content;
    public final Object sessionsContainer;
    public final Object monthText;

    public MonthSessionsBinding(FrameLayout root, ConstraintLayout content, LinearLayout sessionsContainer, TextView monthText) {
        this.root = root;
        this.content = content;
        this.sessionsContainer = sessionsContainer;
        this.monthText = monthText;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
