package app.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_type_register_sport_activity, as data binding generates it; the layout binds no views. */
public class FragmentTypeRegisterSportActivityBinding extends ViewDataBinding {
    public FragmentTypeRegisterSportActivityBinding(View root) {
        super(null, root, 0);
    }
}
