package app.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_add_or_replace_sport_activity, as data binding generates it; the layout binds no views. */
public class FragmentAddOrReplaceSportActivityBinding extends ViewDataBinding {
    public FragmentAddOrReplaceSportActivityBinding(View root) {
        super(null, root, 0);
    }
}
