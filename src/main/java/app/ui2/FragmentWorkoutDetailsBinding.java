package app.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_workout_details, as data binding generates it; the layout binds no views. */
public class FragmentWorkoutDetailsBinding extends ViewDataBinding {
    public FragmentWorkoutDetailsBinding(View root) {
        super(null, root, 0);
    }
}
