/*
 * Concrete binding that passes its root to ObservationsBinding's constructor and adds nothing.
 */
package app.ui2;

import android.view.View;

/** The generated implementation of ExerciseObservationBinding. */
public class ContentWorkoutDetailsFooterBinding extends ObservationsBinding {
    public ContentWorkoutDetailsFooterBinding(View root) {
        super(root);
    }
}
