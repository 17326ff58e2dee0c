package app.ui2;

import android.view.View;
import android.widget.ImageView;

import com.zalnerix.R;

/** ExerciseHeaderBinding as the series editor reads it: also the header's action button and its Executions menu button. */
public abstract class SeriesHeaderBinding extends ExerciseHeaderBinding {
    public final View actionButton;
    public final ImageView menuButton;

    protected SeriesHeaderBinding(View root) {
        super(root);
        this.actionButton = root.findViewById(R.id.action_button);
        this.menuButton = root.findViewById(R.id.menu_button);
    }
}
