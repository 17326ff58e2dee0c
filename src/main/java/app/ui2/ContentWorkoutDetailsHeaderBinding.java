package app.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout content_workout_details_header, as data binding generates it; the layout binds no views. */
public class ContentWorkoutDetailsHeaderBinding extends ViewDataBinding {
    public ContentWorkoutDetailsHeaderBinding(View root) {
        super(null, root, 0);
    }
}
