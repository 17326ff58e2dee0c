/*
 * Click listener whose behaviour is chosen by an integer kind, with owner and payload cast to the
 * types that kind expects. Kind 0 forwards an exercise row click to the ExerciseAdapter's
 * delegate. Every other kind adds a set: it reads the EditSerieHolder's current set data, builds
 * an EditSerie that follows the last existing one and launches an AddSerieTask for the workout
 * view model, taking ids from the fragment's arguments. If owner or payload has the wrong type for
 * the kind, the cast throws a ClassCastException on click.
 */
package app.training.adapter;

import callbacks.WorkoutDetailsActions;

import android.view.View;

import collections.CollectionUtils;

import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.api.training.series.EditSerieData;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import lifecycle.ViewModelScopes;

import series.EditSerieHolder;

import app.ui3.AppUtils;

import workout.AddSerieTask;
import workout.WorkoutDetailsViewModel;

public final class ExerciseActionListener implements View.OnClickListener {

    /**
     * 0 selects the exercise-click branch; any other value selects the add-set branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ExerciseActionListener(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int kind = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                ExerciseAdapter exerciseAdapter = (ExerciseAdapter) owner;
                ExercisesObjectiveFilterItem exercisesObjectiveFilterItem = (ExercisesObjectiveFilterItem) payload;
                AppUtils.checkParameterNotNull(exerciseAdapter, "this$0");
                AppUtils.checkParameterNotNull(exercisesObjectiveFilterItem, "$exercise");
                exerciseAdapter.listener.onExerciseClick(exercisesObjectiveFilterItem);
                return;
            default:
                EditSerieHolder editSerieHolder = (EditSerieHolder) owner;
                WorkoutDetailsActions actions = (WorkoutDetailsActions) payload;
                int typeCode = EditSerieHolder.typeCode;
                AppUtils.checkParameterNotNull(editSerieHolder, "this$0");
                AppUtils.checkParameterNotNull(actions, "$actions");
                EditSerieData editSerieData = editSerieHolder.editSerieData;
                // Without loaded set data the click does nothing.
                if (editSerieData != null) {
                    // The new set takes its detail id from the last existing set.
                    EditSerie editSerie = (EditSerie) CollectionUtils.lastItem(editSerieData.getMemberWorkoutDetails());
                    long idDetail = editSerie.getIdDetail();
                    // Sequence number for the new set: with three existing sets this is 4.
                    int size = editSerieData.getMemberWorkoutDetails().size() + 1;
                    // Locale.US keeps the digits ASCII whatever the device locale, and the UTC
                    // zone set below makes the timestamp independent of the device time zone.
                    DateFormat fmtSim = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                    TimeZone tZSim = TimeZone.getTimeZone("UTC");

                    fmtSim.setTimeZone(tZSim);
                    String currentDateStr = fmtSim.format(new Date());
                    AppUtils.checkNotNullNamed(currentDateStr, "format(...)");
                    EditSerie addSet = new EditSerie(currentDateStr, 0, 0, 0, idDetail, 0.0d, size);
                    WorkoutDetailsFragment workoutDetailsFragment = (WorkoutDetailsFragment) actions;
                    // With no completed series in the arguments, the header and exercise ids come
                    // from workoutExercise. Otherwise the first completed series supplies both
                    // ids, and its completion date replaces the current timestamp.
                    if (workoutDetailsFragment.getArgs().completedSeries.length == 0) {
                            WorkoutDetailsViewModel viewModel = workoutDetailsFragment.getViewModel();
                            int idWorkoutHeader = workoutDetailsFragment.getArgs().workoutExercise.getIdWorkoutHeader();
                            long idExercise = workoutDetailsFragment.getArgs().workoutExercise.getIdExerciseDetail();
                            // The task is started in the scope returned for this view model.
                            AppUtils.asyncWithStart(ViewModelScopes.scopeOf(viewModel), null, null, new AddSerieTask(idWorkoutHeader, idExercise, addSet, viewModel, null), 3);
                        return;
                    } else {
                        WorkoutDetailsViewModel viewModel2 = workoutDetailsFragment.getViewModel();
                        int idWorkoutHeader2 = workoutDetailsFragment.getArgs().completedSeries[0].getIdWorkoutHeader();
                        long idDetail2 = workoutDetailsFragment.getArgs().completedSeries[0].getIdDetail();
                        addSet.setDatePerformed(workoutDetailsFragment.getArgs().completedSeries[0].getDateCompleted());
                        AppUtils.asyncWithStart(ViewModelScopes.scopeOf(viewModel2), null, null, new AddSerieTask(idWorkoutHeader2, idDetail2, addSet, viewModel2, null), 3);
                        return;
                    }
                }
                return;
        }
    }
}
