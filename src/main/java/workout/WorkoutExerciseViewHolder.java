/*
 * Holds the view binding for one exercise row, together with the regional settings and the
 * position value that the adapter gives every exercise row.
 */
package workout;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;

import binding.WorkoutViewBinding;

import v2.RecyclerViewHolder;

import app.ui3.AppUtils;

/**
 * View holder de cada ejercicios
 */
public final class WorkoutExerciseViewHolder extends RecyclerViewHolder {
    public final WorkoutViewBinding binding;
    public final RegionalConfigurationDataSettings settings;
    public final int position;

    public WorkoutExerciseViewHolder(WorkoutViewBinding binding, RegionalConfigurationDataSettings settings, int position) {
        // Dereferences binding.root before any check, so a null binding throws
        // NullPointerException; only settings is null-checked.
        super(binding.root);
        AppUtils.checkParameterNotNull(settings, "settings");
        this.binding = binding;
        this.settings = settings;
        this.position = position;
    }
}
