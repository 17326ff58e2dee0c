// Stand-in for the data-binding runtime (androidx.databinding, not served here): the base class
// of the generated bindings, holding the layout's root view.
package androidx.databinding;

import android.view.View;

/**
 * The binding of one inflated layout.
 */
public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
