package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalnerix.R;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * The views of the item_header_routine layout: toolbar, title, goal image and description.
 */
public final class ItemHeaderBinding {
    public final View root;
    public final ToolbarComponent toolbar;
    public final TextView title;
    public final AppCompatImageView imageTraining;
    public final TextView description;

    private ItemHeaderBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.title = root.findViewById(R.id.title);
        this.imageTraining = root.findViewById(R.id.image_training);
        this.description = root.findViewById(R.id.description);
    }

    /** Inflates the routine sessions header into parent, without attaching it. */
    public static ItemHeaderBinding inflateRoutineHeader(LayoutInflater inflater, ViewGroup parent) {
        return new ItemHeaderBinding(inflater.inflate(R.layout.item_header_routine, parent, false));
    }

    /** Inflates a routine exercise list's header (the same views) into parent, without attaching it. */
    public static ItemHeaderBinding inflateExerciseHeader(LayoutInflater inflater, ViewGroup parent) {
        return new ItemHeaderBinding(inflater.inflate(R.layout.item_header_routine, parent, false));
    }
}
