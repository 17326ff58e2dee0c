package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.R;

/**
 * Binding of layout content_workout_details_footer, as data binding generates it: tabs over the
 * member's notes (top section) and the exercise's observations (info section).
 */
public abstract class ExerciseObservationBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final View topSection;
    public final View infoSection;
    public final View bottomSection;
    public final TextView textViewObservations;
    public int color;

    protected ExerciseObservationBinding(View root) {
        super(null, root, 0);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.topSection = root.findViewById(R.id.top_section);
        this.infoSection = root.findViewById(R.id.info_section);
        this.bottomSection = root.findViewById(R.id.bottom_section);
        this.textViewObservations = root.findViewById(R.id.text_view_observations);
    }

    /** The colour of the selected tab's line. */
    public void setColor(int color) {
        this.color = color;
        tabLayout.setSelectedTabIndicatorColor(color);
    }
}
