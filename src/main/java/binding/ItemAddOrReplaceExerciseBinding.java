package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.R;
import com.zalnerix.common.customutils.CustomCompactSwitch;

/** Binding of layout item_add_or_replace_exercise (an exercise of the picker, its switch and the overlay that blocks it), as data binding generates it. */
public class ItemAddOrReplaceExerciseBinding extends ViewDataBinding {
    public final ImageView ivAddOrReplaceElement;
    public final TextView tvAddOrReplaceElement;
    public final CustomCompactSwitch switchAddOrReplaceElement;
    public final View blockerView;
    public int displayMode;

    public ItemAddOrReplaceExerciseBinding(View root) {
        super(null, root, 0);
        this.ivAddOrReplaceElement = root.findViewById(R.id.iv_add_or_replace_element);
        this.tvAddOrReplaceElement = root.findViewById(R.id.tv_add_or_replace_element);
        this.switchAddOrReplaceElement = root.findViewById(R.id.switch_add_or_replace_element);
        this.blockerView = root.findViewById(R.id.blocker_view);
    }

    /** How the picker is shown (its mode); the layout looks the same in each. */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }
}
