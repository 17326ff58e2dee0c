package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_resource_download, as data binding generates it; the layout binds no views.
 */
public class ItemResourceDownloadBinding extends ViewDataBinding {
    public ItemResourceDownloadBinding(View root) {
        super(null, root, 0);
    }
}
