package app.ui2;

import android.view.View;

/** The generated implementation of ExerciseHeaderBinding. */
public class ContentWorkoutDetailsHeaderBinding extends SeriesHeaderBinding {
    public ContentWorkoutDetailsHeaderBinding(View root) {
        super(root);
    }
}
