package app.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_add_or_replace_exercise_detail, as data binding generates it; the layout binds no views. */
public class FragmentAddOrReplaceExerciseDetailBinding extends ViewDataBinding {
    public FragmentAddOrReplaceExerciseDetailBinding(View root) {
        super(null, root, 0);
    }
}
