/*
 * Looks up an exercise row's views from its root at construction and groups them: the status image
 * alone, the title in ExerciseInfo, and the action button's three views in ActionButton.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zalnerix.R;

/** Binding of layout item_unit_training_exercise (an exercise row), as data binding generates it. */
public class ItemUnitTrainingExerciseBinding extends ViewDataBinding {
    public final AppCompatImageView imageViewStatus;
    public final ExerciseInfo exerciseInfo;
    public final ActionButton actionButton;

    public ItemUnitTrainingExerciseBinding(View root) {
        super(null, root, 0);
        this.imageViewStatus = root.findViewById(R.id.image_view_status);
        // findViewById returns null for a missing id, and the wrapper then holds null.
        this.exerciseInfo = new ExerciseInfo(root.findViewById(R.id.title));
        // The action button's views are kept as Object, so callers must cast them to the view
        // types the layout declares.
        this.actionButton = new ActionButton(root.findViewById(R.id.action_button_root),
                root.findViewById(R.id.action_button_content), root.findViewById(R.id.action_button_icon));
    }

    /** The exercise's name. */
    public static final class ExerciseInfo {
        public final TextView title;

        ExerciseInfo(TextView title) {
            this.title = title;
        }
    }

    /** The row's action card: its frame, the card and the icon on it. */
    public static final class ActionButton {
        public final Object root;
        public final Object content;
        public final Object icon;

        ActionButton(Object root, Object content, Object icon) {
            this.root = root;
            this.content = content;
            this.icon = icon;
        }
    }
}
