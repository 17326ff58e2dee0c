package binding;

import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

/**
 * The views of a workout list row: a ComposeView in a LinearLayout, for the header and the exercise rows alike.
 */
public final class WorkoutViewBinding {
    public final LinearLayout root;
    public final ComposeView composeView;

    /** The last argument is the merged bindings' kind, left by R8: 0 the header row, 1 an exercise row. */
    public WorkoutViewBinding(LinearLayout root, ComposeView composeView, int kind) {
        this.root = root;
        this.composeView = composeView;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
