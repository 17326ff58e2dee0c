package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Binding of layout content_add_new_element_custom as the series editor reads it: the "add set" label and button. */
public abstract class ActionsBinding extends ViewDataBinding {
    public final TextView textViewAdd;
    public final FloatingActionButton buttonAdd;

    protected ActionsBinding(Object bindingComponent, View root, TextView textViewAdd, FloatingActionButton buttonAdd) {
        super(bindingComponent, root, 0);
        this.textViewAdd = textViewAdd;
        this.buttonAdd = buttonAdd;
    }
}
