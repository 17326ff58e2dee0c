package diarybinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_poll_radio_button, as data binding generates it; the layout binds no views.
 */
public class ItemPollRadioButtonBinding extends ViewDataBinding {
    public ItemPollRadioButtonBinding(View root) {
        super(null, root, 0);
    }
}
