package app.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_percent_load_picker, as data binding generates it; the layout binds no views. */
public class DialogPercentLoadPickerBinding extends ViewDataBinding {
    public DialogPercentLoadPickerBinding(View root) {
        super(null, root, 0);
    }
}
