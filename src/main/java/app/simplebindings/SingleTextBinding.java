package app.simplebindings;

import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The views of a layout holding one text in a frame.
 */
public final class SingleTextBinding {
    public final Object text;
    public final FrameLayout root;

    /** The first argument is the merged bindings' kind, left by R8; this layout has one kind. */
    public SingleTextBinding(int kind, TextView text, FrameLayout root) {
        this.text = text;
        this.root = root;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
