package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.R;

/** Binding of layout content_add_or_replace_exercise_header (the picker's filter header), as data binding generates it. */
public abstract class FilterExerciseBinding extends ViewDataBinding {
    /** The binding's first local field index. */
    public static final int INIT = 0;
    public final TextView emptyText;
    public int columns;

    protected FilterExerciseBinding(View root) {
        super(null, root, 0);
        this.emptyText = root.findViewById(R.id.empty_text);
    }

    /** The number of columns the picker's grids use. */
    public void setColumns(int columns) {
        this.columns = columns;
    }
}
