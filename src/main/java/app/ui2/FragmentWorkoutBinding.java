package app.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_workout, as data binding generates it; the layout binds no views. */
public class FragmentWorkoutBinding extends ViewDataBinding {
    public FragmentWorkoutBinding(View root) {
        super(null, root, 0);
    }
}
