/*
 * Runs one of four deferred fragment actions, chosen by kind. Each one puts the fragment into a
 * busy state and then starts a view model coroutine with arg as its input. Kind 0 treats the
 * fragment as the weighing history screen and arg as the String id of a registry to remove. Kinds
 * 1 and 2 treat arg as an Exercise for the calendar list screen and the workout screen. Any other
 * kind treats arg as an EditSerie for the workout details screen. The caller must pair kind with
 * the matching fragment class and arg type, because run casts both and a mismatch throws
 * ClassCastException.
 */
package fragment.callbacks;

import databinding.FragmentWeighingHistoryBinding;

import androidx.fragment.app.Fragment;

import app.ui3.AppUtils;

import viewmodels.CalendarExerciseViewModel;
import calendar.ExerciseConfirmedLambda;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.healthtest.ui.fragments.weiginghistory.WeigingHistoryFragment;
import com.zalnerix.training.calendar.fragment.CalendarExerciseListDetailsFragment;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

import weighinghistory.RemoveRegistryLambda;
import weighinghistory.WeighingHistoryViewModel;

import lifecycle.ViewModelScopes;

import dialogs.DialogAction;

import trainingsession.EditSerieLambda;
import trainingsession.EventGuestSelected;
import workout.WorkoutDetailsViewModel;
import workoutvm.WorkoutViewModel;

import utils.LoadingUtil;

public final class DeferredFragmentAction implements DialogAction {
    /**
     * Selects the branch in run: 0, 1, 2, or any other value for the workout details case.
     */
    public final int kind;
    /**
     * The screen the action works on; its runtime class must match the kind.
     */
    public final Fragment fragment;
    /**
     * Payload for the coroutine, cast to String, Exercise or EditSerie by kind; every branch
     * rejects null through checkParameterNotNull before launching.
     */
    public final Object arg;

    public DeferredFragmentAction(Fragment fragment,Object arg , int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.arg = arg;
    }

    /**
     * Starts the work and returns at once; nothing here waits for the coroutine or puts the busy
     * views back.
     */
    @Override
    public final void run() {
        int index = this.kind;
        Object executeobject = this.arg;
        Fragment uYthread = this.fragment;
        switch (index) {
            case 0:
                WeigingHistoryFragment refreshcallback = (WeigingHistoryFragment) uYthread;
                FragmentWeighingHistoryBinding binding1 = refreshcallback.binding;
                // A null binding means the fragment's view binding is not set; throwUninitialized
                // reports it, and throw null makes the branch end there either way.
                if (binding1 == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                // The list is hidden and the progress view shown before the removal starts, so the
                // busy state is visible while the job runs.
                binding1.historyList.setVisibility(8);
                FragmentWeighingHistoryBinding binding2 = refreshcallback.binding;
                if (binding2 == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                binding2.progressView.setVisibility(0);
                WeighingHistoryViewModel viewModel = refreshcallback.getViewModel();
                String id3 = (String) executeobject;
                AppUtils.checkParameterNotNull(id3, "id");
                // RemoveRegistryLambda gets the view model and the id, and runs in the scope tied
                // to that view model.
                AppUtils.asyncWithStart(ViewModelScopes.scopeOf(viewModel), null, null, new RemoveRegistryLambda(viewModel, id3, null), 3);
                return;
            case 1:
                CalendarExerciseListDetailsFragment calendarFragment = (CalendarExerciseListDetailsFragment) uYthread;
                LoadingUtil loadingCalendar = calendarFragment.loadingUtil;
                // The loading indicator must exist before the exercise job starts; an unset
                // loadingUtil ends the branch with the same throw pattern as the binding.
                if (loadingCalendar == null) {
                    AppUtils.throwUninitialized("loadingUtil");
                    throw null;
                }
                loadingCalendar.show();
                CalendarExerciseViewModel calendarViewModel = calendarFragment.getViewModel();
                Exercise exercisecalendar = (Exercise) executeobject;
                AppUtils.checkParameterNotNull(exercisecalendar, "exercise");
                // ExerciseConfirmedLambda gets the exercise and the calendar view model and runs
                // in that view model's scope.
                AppUtils.asyncWithStart(ViewModelScopes.scopeOf(calendarViewModel), null, null, new ExerciseConfirmedLambda(exercisecalendar, calendarViewModel, null), 3);
                return;
            case 2:
                // Same steps as kind 1, but for the workout screen, whose job is
                // EventGuestSelected.
                WorkoutFragment trainingSessionFragment = (WorkoutFragment) uYthread;
                LoadingUtil loadingUtil46 = trainingSessionFragment.loadingUtil;
                if (loadingUtil46 == null) {
                    AppUtils.throwUninitialized("loadingUtil");
                    throw null;
                }
                loadingUtil46.show();
                WorkoutViewModel f0TrainingSession2 = trainingSessionFragment.getViewModel();
                Exercise selectedExercise = (Exercise) executeobject;
                AppUtils.checkParameterNotNull(selectedExercise, "exercise");
                AppUtils.asyncWithStart(ViewModelScopes.scopeOf(f0TrainingSession2), null, null, new EventGuestSelected(selectedExercise, f0TrainingSession2, null), 3);
                return;
            default:
                WorkoutDetailsFragment workoutFragment = (WorkoutDetailsFragment) uYthread;
                // The screen's arguments supply the ids for the edited series. With no completed
                // series, the workout exercise's header and detail ids are used; otherwise the
                // first completed series supplies them. Example: completedSeries of length 2 takes
                // its ids from index 0 and ignores index 1.
                if (workoutFragment.getArgs().completedSeries.length == 0) {
                    WorkoutDetailsViewModel workoutViewModel = workoutFragment.getViewModel();
                    int idsession = workoutFragment.getArgs().workoutExercise.getIdWorkoutHeader();
                    long logSession = workoutFragment.getArgs().workoutExercise.getIdExerciseDetail();
                    EditSerie editSerieWorkout = (EditSerie) executeobject;
                    AppUtils.checkParameterNotNull(editSerieWorkout, "editSerie");
                    // EditSerieLambda takes the header id as an int, the detail id as a long, then
                    // the edit and the view model.
                    AppUtils.asyncWithStart(ViewModelScopes.scopeOf(workoutViewModel), null, null, new EditSerieLambda(idsession, logSession, editSerieWorkout, workoutViewModel, null), 3);
                } else {
                    WorkoutDetailsViewModel f0Workout = workoutFragment.getViewModel();
                    int idHeader = workoutFragment.getArgs().completedSeries[0].getIdWorkoutHeader();
                    long idExerciseDetail = workoutFragment.getArgs().completedSeries[0].getIdDetail();
                    EditSerie editSeriey2 = (EditSerie) executeobject;
                    AppUtils.checkParameterNotNull(editSeriey2, "editSerie");
                    AppUtils.asyncWithStart(ViewModelScopes.scopeOf(f0Workout), null, null, new EditSerieLambda(idHeader, idExerciseDetail, editSeriey2, f0Workout, null), 3);
                }
                return;
        }
    }
}
