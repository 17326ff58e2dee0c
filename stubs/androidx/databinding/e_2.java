// Stand-in for the data-binding runtime (androidx.databinding, not served here): ViewDataBinding
// under its R8 name, for the static calls made through that name.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/** ViewDataBinding's statics under their R8 names: x0 is inflateInternal. */
public final class e_2 {
    private e_2() {
    }

    public static ViewDataBinding x0(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
