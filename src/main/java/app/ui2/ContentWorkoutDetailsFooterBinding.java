package app.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout content_workout_details_footer, as data binding generates it; the layout binds no views. */
public class ContentWorkoutDetailsFooterBinding extends ViewDataBinding {
    public ContentWorkoutDetailsFooterBinding(View root) {
        super(null, root, 0);
    }
}
