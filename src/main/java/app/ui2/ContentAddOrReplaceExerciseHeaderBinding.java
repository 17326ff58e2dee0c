package app.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout content_add_or_replace_exercise_header, as data binding generates it; the layout binds no views. */
public class ContentAddOrReplaceExerciseHeaderBinding extends ViewDataBinding {
    public ContentAddOrReplaceExerciseHeaderBinding(View root) {
        super(null, root, 0);
    }
}
