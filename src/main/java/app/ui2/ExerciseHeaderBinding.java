package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.R;

/** Binding of layout content_workout_details_header (an exercise's name and date), as data binding generates it. */
public abstract class ExerciseHeaderBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView dateText;
    public int color;

    protected ExerciseHeaderBinding(View root) {
        super(null, root, 0);
        this.title = root.findViewById(R.id.title);
        this.dateText = root.findViewById(R.id.date_text);
    }

    /** The colour of the exercise's name. */
    public void setColor(int color) {
        this.color = color;
        title.setTextColor(color);
    }
}
