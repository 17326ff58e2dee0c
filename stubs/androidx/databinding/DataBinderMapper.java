// Stand-in for the data-binding runtime (androidx.databinding, not served here): the mapper base
// class with the members the modules' DataBinderMapperImpl classes override.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout id and its inflated root to the layout's binding. The modules' mappers override
 * getDataBinder (under its own name or R8's b and c); a mapper that knows the layout not returns
 * null.
 */
public abstract class DataBinderMapper {
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        return b(view, layoutId);
    }

    public ViewDataBinding getDataBinder(View[] views, int layoutId) {
        return c(views, layoutId);
    }

    /** getDataBinder(View, int) as R8 renamed it. */
    public ViewDataBinding b(View view, int layoutId) {
        return null;
    }

    /** getDataBinder(View[], int) as R8 renamed it. */
    public ViewDataBinding c(View[] views, int layoutId) {
        return null;
    }

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return a();
    }

    /** collectDependencies as R8 renamed it. */
    public List a() {
        return Collections.emptyList();
    }
}
