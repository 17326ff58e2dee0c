package includes;

import android.view.View;

/**
 * The binding of a layout that the workout detail includes, as view binding generates it: its
 * root.
 */
public final class IncludedLayoutBinding {
    public final View root;

    private IncludedLayoutBinding(View root) {
        this.root = root;
    }

    public static IncludedLayoutBinding bind(View root) {
        return new IncludedLayoutBinding(root);
    }
}
