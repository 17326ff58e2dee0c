package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_output_message as the chat's data-binding mapper builds it: its root, as no code looks up its views.
 */
public class ItemOutputMessageBindingImpl extends ViewDataBinding {
    public ItemOutputMessageBindingImpl(View root) {
        super(null, root, 0);
    }
}
