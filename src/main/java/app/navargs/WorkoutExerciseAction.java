/*
 * Reacts to a new list position for an exercise by sending the change to a view model. Mode 0
 * expects a CalendarExerciseListDetailsFragment and starts an UpdateExerciseTask with the exercise
 * itself. Any other mode expects a WorkoutFragment and starts an UpdateWorkoutExerciseTask with
 * the exercise's detail id. Both show the host's loading indicator first and pass the session week
 * and day from the host's args.
 */
package app.navargs;

import androidx.fragment.app.Fragment;

import app.ui3.AppUtils;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.training.calendar.fragment.CalendarExerciseListDetailsFragment;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;

import listeners.ItemPositionListener;

import lifecycle.ViewModelScopes;

import utils.LoadingUtil;

import viewmodels.CalendarExerciseViewModel;
import viewmodels.UpdateExerciseTask;

import workoutvm.UpdateWorkoutExerciseTask;
import workoutvm.WorkoutViewModel;

public final class WorkoutExerciseAction implements ItemPositionListener {
    public final int mode;
    /**
     * The runtime type must match mode, because the cast in the chosen branch throws
     * ClassCastException otherwise.
     */
    public final Fragment fragment;
    public final Exercise exercise;

    public WorkoutExerciseAction(Fragment hostFragment, Exercise selectedExercise, int i) {
        this.mode = i;
        this.fragment = hostFragment;
        this.exercise = selectedExercise;
    }

    @Override
    public final void onItemSelected(int exerciseNumber) {
        int i = mode;
        Exercise currentExercise = exercise;
        Fragment hostFragment = fragment;

        switch (i) {
            case 0:
                CalendarExerciseListDetailsFragment calendarExerciseListDetailsFragment = (CalendarExerciseListDetailsFragment) hostFragment;
                LoadingUtil loadingUtil = calendarExerciseListDetailsFragment.loadingUtil;
                if (loadingUtil == null) {
                    AppUtils.throwUninitialized("loadingUtil");
                    throw null;
                }
                // The indicator is shown before the task starts. On the calendar screen,
                // ExerciseResultObserver hides it when a result is observed.
                loadingUtil.show();

                CalendarExerciseViewModel calendarViewModel = calendarExerciseListDetailsFragment.getViewModel();
                int idWorkoutHeader = currentExercise.getIdWorkoutHeader();
                // Week and day come from the args' Session here, but from plain int args in the
                // workout branch.
                int numberSessionWeek = calendarExerciseListDetailsFragment.getArgs().session.getNumberSessionWeek();
                int numberSessionDay = calendarExerciseListDetailsFragment.getArgs().session.getNumberSessionDay();
                AppUtils.asyncWithStart(ViewModelScopes.scopeOf(calendarViewModel), null, null, new UpdateExerciseTask(calendarViewModel, currentExercise, idWorkoutHeader, exerciseNumber + 1, numberSessionWeek, numberSessionDay, null), 3);
                return;
            default:
                WorkoutFragment workoutFragment = (WorkoutFragment) hostFragment;
                LoadingUtil workoutLoadingUtil = workoutFragment.loadingUtil;
                if (workoutLoadingUtil == null) {
                    AppUtils.throwUninitialized("loadingUtil");
                    throw null;
                }

                workoutLoadingUtil.show();
                WorkoutViewModel workoutViewModel = workoutFragment.getViewModel();
                int workoutHeaderId = currentExercise.getIdWorkoutHeader();
                // This branch identifies the exercise by its detail id and header id instead of
                // passing the Exercise object.
                long idExerciseDetail = currentExercise.getIdExerciseDetail();
                int sessionWeek = workoutFragment.getArgs().numberSessionWeek;
                int sessionDay = workoutFragment.getArgs().numberSessionDay;
                AppUtils.asyncWithStart(ViewModelScopes.scopeOf(workoutViewModel), null, null, new UpdateWorkoutExerciseTask(workoutViewModel, workoutHeaderId, idExerciseDetail, exerciseNumber + 1, sessionWeek, sessionDay, null), 3);
                return;
        }
    }
}
