package binding;

import android.view.View;

import app.ui2.FilterExerciseBinding;

/** FilterExerciseBinding as the exercise picker reads it, with its variable displayMode. */
public abstract class FilterExerciseHeaderBinding extends FilterExerciseBinding {
    public int displayMode;

    protected FilterExerciseHeaderBinding(View root) {
        super(root);
    }

    /** How the picker is shown (its mode); the header looks the same in each. */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }
}
