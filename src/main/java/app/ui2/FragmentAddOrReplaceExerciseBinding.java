package app.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_add_or_replace_exercise, as data binding generates it; the layout binds no views. */
public class FragmentAddOrReplaceExerciseBinding extends ViewDataBinding {
    public FragmentAddOrReplaceExerciseBinding(View root) {
        super(null, root, 0);
    }
}
