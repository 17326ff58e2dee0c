package app.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_sessions_training, as data binding generates it; the layout binds no views. */
public class FragmentSessionsTrainingBinding extends ViewDataBinding {
    public FragmentSessionsTrainingBinding(View root) {
        super(null, root, 0);
    }
}
