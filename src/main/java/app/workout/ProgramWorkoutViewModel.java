/*
 * Editor view model for a workout template kept under a program, which persists through
 * WorkoutSessionRepository.saveProgramWorkout keyed by the program id. State reaches the screen as
 * WorkoutUiState values in a mutable flow. saveWorkout builds each new value from the base class's
 * template and photo URI. refreshWorkout first publishes a loading state, then launches
 * RefreshProgramWorkoutCoroutine in the view model scope.
 */
package app.workout;

import android.content.Context;
import android.net.Uri;

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;

import common.PermissionRequest;

import config.AppConfig;

import kotlin.coroutines.Continuation;

import app.flow.MutableValueFlow;
import app.flow.ReadOnlyValueFlow;
import app.flow.ValueFlows;

import repository.WorkoutSessionRepository;

import scopes.ViewModelScopes;

import app.ui3.AppUtils;

public final class ProgramWorkoutViewModel extends WorkoutTemplateViewModel {
    public final MutableValueFlow uiStateFlow;
    public final String programId;
    public final WorkoutSessionRepository workoutProgramsRepository;

    public ProgramWorkoutViewModel(String idProgram, Context context, AppConfig settingsRepository, WorkoutSessionRepository workoutProgramsRepository) {
        super(context, settingsRepository);
        AppUtils.checkParameterNotNull(idProgram, "idProgram");
        AppUtils.checkParameterNotNull(context, "context");
        AppUtils.checkParameterNotNull(settingsRepository, "settingsRepository");
        AppUtils.checkParameterNotNull(workoutProgramsRepository, "workoutProgramsRepository");
        this.programId = idProgram;
        this.workoutProgramsRepository = workoutProgramsRepository;
        // Mask 63 sets all six default bits: not loading, no error, no permission request, no URI,
        // a blank template and no confirmation.
        this.uiStateFlow = ValueFlows.create(new WorkoutUiState(false, false, null, null, null, false, 63));
    }

    @Override
    public final ReadOnlyValueFlow getUiState() {
        // A new read-only wrapper over the same flow is built on each call.
        return new ReadOnlyValueFlow(this.uiStateFlow);
    }

    @Override
    public final void refreshWorkout() {
        // Mask 3 clears saveError but leaves loading true, so the screen shows loading before the
        // refresh starts.
        WorkoutTemplateViewModel.save$default(this, false, true, 3);
        AppUtils.asyncWithStart(ViewModelScopes.getViewModelScope(this), null, null, new RefreshProgramWorkoutCoroutine(this, null), 3);
    }

    @Override
    public final void saveWorkout(PermissionRequest permissionRequest, boolean saveError, boolean loading) {
        MyWorkoutTemplate myWorkoutTemplate = this.workoutTemplate;
        // The template is copied, so later edits to the shared template do not change a state
        // already published.
        MyWorkoutTemplate myWorkoutTemplate2 = new MyWorkoutTemplate(myWorkoutTemplate.getName(), myWorkoutTemplate.isFavorite(), myWorkoutTemplate.getBase64photo());
        Uri uri = this.photoUri;
        // Mask 32 forces onSavedWorkoutConfirm to false; every other field comes from the
        // arguments.
        this.uiStateFlow.setValue(new WorkoutUiState(loading, saveError, permissionRequest, uri, myWorkoutTemplate2, false, 32));
    }

    @Override
    public final Object storeWorkout(MyWorkoutTemplate template, Continuation continuation) {
        return this.workoutProgramsRepository.saveProgramWorkout(this.programId, template, continuation);
    }
}
