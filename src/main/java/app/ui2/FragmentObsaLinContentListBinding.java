package app.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_self_training_content_list, as data binding generates it; the layout binds no views. */
public class FragmentObsaLinContentListBinding extends ViewDataBinding {
    public FragmentObsaLinContentListBinding(View root) {
        super(null, root, 0);
    }
}
