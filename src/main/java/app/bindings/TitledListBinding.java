package app.bindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of a section with a title over a list.
 */
public final class TitledListBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;
    public final TextView title;

    /** The last argument is the merged bindings' kind, left by R8; this layout has one kind. */
    public TitledListBinding(ConstraintLayout root, RecyclerView list, TextView title, int kind) {
        this.root = root;
        this.list = list;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
