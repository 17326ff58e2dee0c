/*
 * Observer that applies an Exercise result to the list in CalendarExerciseListDetailsFragment.
 * Mode 0 updates the exercise in the fragment's WorkoutListAdapter, and any other mode removes it.
 * Both paths first hide the fragment's loading indicator, the same one WorkoutExerciseAction shows
 * before starting an update. When the result is null or the adapter is absent, an error toast is
 * shown instead.
 */
package app.navargs;

import app.training.adapter.WorkoutListAdapter;

import android.widget.Toast;

import androidx.lifecycle.E_2;

import app.ui3.AppUtils;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.training.calendar.fragment.CalendarExerciseListDetailsFragment;

import utils.LoadingUtil;

public final class ExerciseResultObserver implements E_2 {

    public final CalendarExerciseListDetailsFragment fragment;

    /**
     * 0 selects the update branch; every other value selects removal.
     */
    public final int mode;

    public ExerciseResultObserver(CalendarExerciseListDetailsFragment calendarExerciseListDetailsFragment, int i) {
        this.mode = i;
        this.fragment = calendarExerciseListDetailsFragment;
    }

    @Override
    public final void b(Object obj) {
        int i = mode;
        CalendarExerciseListDetailsFragment calendarExerciseListDetailsFragment = fragment;
        Exercise exercise = (Exercise) obj;
        // Set when the adapter received the exercise; otherwise an error toast is shown.
        int handled = 0;

        switch (i) {
            case 0:
                AppUtils.checkParameterNotNull(calendarExerciseListDetailsFragment, "this$0");

                // The loading helper must be set before a result arrives; a null field goes to
                // throwUninitialized instead of being skipped.
                LoadingUtil loadingUtil = calendarExerciseListDetailsFragment.loadingUtil;
                if (loadingUtil == null) {
                    AppUtils.throwUninitialized("loadingUtil");
                    throw null;
                }
                // The indicator is hidden before the result is checked, so it clears on success
                // and on failure alike.
                loadingUtil.hide();

                if (exercise != null) {
                    WorkoutListAdapter workoutListAdapter = calendarExerciseListDetailsFragment.workoutListAdapter;
                    if (workoutListAdapter != null) {
                        workoutListAdapter.updateExercise(exercise);
                    } else {
                        workoutListAdapter = null;
                    }
                    // handled becomes 1 only when the exercise is non-null and the adapter exists;
                    // a null exercise leaves it at 0.
                    handled = workoutListAdapter != null ? 1 : 0;
                }

                if (handled == 0) {
                    // Duration 0 is Toast.LENGTH_SHORT, and the message comes from a string
                    // resource.
                    Toast.makeText(calendarExerciseListDetailsFragment.J(), 2131952838, 0).show();
                }
                return;
            default:
                AppUtils.checkParameterNotNull(calendarExerciseListDetailsFragment, "this$0");

                LoadingUtil removalLoadingUtil = calendarExerciseListDetailsFragment.loadingUtil;
                if (removalLoadingUtil == null) {
                    AppUtils.throwUninitialized("loadingUtil");
                    throw null;
                }
                removalLoadingUtil.hide();

                if (exercise != null) {
                    // Same flow as mode 0, except the adapter drops the exercise instead of
                    // replacing it.
                    WorkoutListAdapter removalAdapter = calendarExerciseListDetailsFragment.workoutListAdapter;
                    if (removalAdapter != null) {
                        removalAdapter.removeExercise(exercise);
                    } else {
                        removalAdapter = null;
                    }
                    handled = removalAdapter != null ? 1 : 0;
                }

                if (handled == 0) {
                    Toast.makeText(calendarExerciseListDetailsFragment.J(), 2131952838, 0).show();
                    return;
                }
                return;
        }
    }
}
