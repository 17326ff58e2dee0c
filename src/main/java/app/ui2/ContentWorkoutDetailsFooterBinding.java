package app.ui2;

import android.view.View;

/** The generated implementation of ExerciseObservationBinding. */
public class ContentWorkoutDetailsFooterBinding extends ExerciseObservationBinding {
    public ContentWorkoutDetailsFooterBinding(View root) {
        super(root);
    }
}
