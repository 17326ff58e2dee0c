package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_input_message as the chat's data-binding mapper builds it: its root, as no code looks up its views.
 */
public class ItemInputMessageBindingImpl extends ViewDataBinding {
    public ItemInputMessageBindingImpl(View root) {
        super(null, root, 0);
    }
}
