package app.ui2;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.R;

/** ExerciseObservationBinding as the series editor reads it: also the member's notes field, its edit icon and its hint. */
public abstract class ObservationsBinding extends ExerciseObservationBinding {
    public final TabLayout tabLayoutTabsFragment;
    public final TextView editTextObservations;
    public final View imageViewEditObservation;
    public final TextView textViewInfo;

    protected ObservationsBinding(View root) {
        super(root);
        this.tabLayoutTabsFragment = tabLayout;
        this.editTextObservations = root.findViewById(R.id.edit_text_observations);
        this.imageViewEditObservation = root.findViewById(R.id.image_view_edit_observation);
        this.textViewInfo = root.findViewById(R.id.text_view_info);
    }
}
