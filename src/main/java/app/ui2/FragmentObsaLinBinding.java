package app.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_self_training, as data binding generates it; the layout binds no views. */
public class FragmentObsaLinBinding extends ViewDataBinding {
    public FragmentObsaLinBinding(View root) {
        super(null, root, 0);
    }
}
