/*
 * Binds the add row's button, root layout and label, and hands the label and button to
 * ActionsBinding so its textViewAdd and buttonAdd are the same views.
 */
package app.ui2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalnerix.R;

/** Binding of layout content_add_new_element_custom (a list's "add" row), as data binding generates it. */
public class ContentAddNewElementCustomBinding extends ActionsBinding {
    /**
     * Maps the layout's view ids to the binding's view indexes, the button to 1 and the label to
     * 2, filled once when the class loads.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.button_add_element, 1);
        viewsWithIds.put(R.id.label_add_element, 2);
    }

    public final FloatingActionButton button;
    public final ConstraintLayout rootLayout;
    public final TextView label;
    public long dirtyFlags;

    public ContentAddNewElementCustomBinding(Object bindingComponent, View root, FloatingActionButton button, ConstraintLayout rootLayout, TextView label) {
        super(bindingComponent, root, label, button);
        this.button = button;
        this.rootLayout = rootLayout;
        this.label = label;
    }
}
