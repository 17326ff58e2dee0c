// Stand-in for the data-binding runtime (androidx.databinding, not served here): the base class
// of the generated bindings, holding the layout's root view.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The binding of one inflated layout.
 */
public abstract class ViewDataBinding {
    private final View root;
    /** The root view under its R8 name. */
    public final View g;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.g = root;
    }

    /**
     * Inflates layoutId and returns its binding, as the app's mapper (DataBindingUtil's) makes it
     * from the inflated root.
     */
    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return b_2.a.getDataBinder(view, layoutId);
    }

    public View getRoot() {
        return root;
    }

    /**
     * mapBindings as R8 renamed it: the views of an inflated layout by binding index. The root
     * (tagged "layout/NAME_N") goes at N, a view tagged "binding_N" at N, and a view whose id
     * viewsWithIds lists at the index it gives.
     */
    public static Object[] A0(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag != null && tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** invalidateAll as R8 renamed it: binds the layout's variables again (none in a binding without variables). */
    public void y0() {
    }

    /** Applies the bound values; a binding with variables overrides it. */
    protected void executeBindings() {
    }

    /** Whether a bound value waits to be applied; a binding with variables overrides it. */
    public boolean hasPendingBindings() {
        return false;
    }

    /** Marks every bound value to be applied again; a binding with variables overrides it. */
    public void invalidateAll() {
    }

    /** Applies the bound values now (the runtime waits for the next frame). */
    protected void requestRebind() {
        executeBindings();
    }

    /** Ties the root view to this binding (the runtime keeps it in the view's tags). */
    protected void setRootTag(View view) {
        view.setTag(this);
    }
}
