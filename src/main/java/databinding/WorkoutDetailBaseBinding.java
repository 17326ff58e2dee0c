package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * The workout detail layout's binding, as data binding generates its base class: the back button
 * and the progress bar.
 */
public abstract class WorkoutDetailBaseBinding extends ViewDataBinding {
    public final LinearLayout back;
    public final ProgressBar progress;

    protected WorkoutDetailBaseBinding(Object bindingComponent, View root, LinearLayout back, ProgressBar progress) {
        super(bindingComponent, root, 0);
        this.back = back;
        this.progress = progress;
    }
}
