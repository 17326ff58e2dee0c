/*
 * Concrete binding that passes its root straight to binding.FilterExerciseHeaderBinding's
 * constructor and adds nothing.
 */
package app.ui2;

import android.view.View;

/** The generated implementation of FilterExerciseBinding. */
public class ContentAddOrReplaceExerciseHeaderBinding extends binding.FilterExerciseHeaderBinding {
    public ContentAddOrReplaceExerciseHeaderBinding(View root) {
        super(root);
    }
}
