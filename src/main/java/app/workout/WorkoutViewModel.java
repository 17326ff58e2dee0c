/*
 * Editor view model for a single stored workout, which persists through ProgramSource.saveWorkout
 * keyed by the workout id. It publishes WorkoutUiState values through a mutable flow, exposed as
 * one read-only wrapper made at construction. saveWorkout builds each state from the base class's
 * template and photo URI. refreshWorkout publishes a loading state, then launches
 * RefreshWorkoutCoroutine in the view model scope.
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

import repository.ProgramSource;

import scopes.ViewModelScopes;

import app.ui3.AppUtils;

public final class WorkoutViewModel extends WorkoutTemplateViewModel {
    public final MutableValueFlow uiStateFlow;
    public final ReadOnlyValueFlow uiStateOutput;
    public final ProgramSource workoutRepository;
    public final String workoutId;

    public WorkoutViewModel(Context context, AppConfig settingsRepository, ProgramSource workoutRepository, String argsWorkoutId) {
        super(context, settingsRepository);
        AppUtils.checkParameterNotNull(argsWorkoutId, "argsWorkoutId");
        AppUtils.checkParameterNotNull(context, "context");
        AppUtils.checkParameterNotNull(settingsRepository, "settingsRepository");
        AppUtils.checkParameterNotNull(workoutRepository, "workoutRepository");
        this.workoutRepository = workoutRepository;
        this.workoutId = argsWorkoutId;
        // Mask 63 starts from all defaults: idle, no error, no permission request, no URI, a blank
        // template and no confirmation.
        this.uiStateFlow = ValueFlows.create(new WorkoutUiState(false, false, null, null, null, false, 63));
        // Built once, so getUiState hands out the same wrapper each time.
        this.uiStateOutput = new ReadOnlyValueFlow(this.uiStateFlow);
    }

    @Override
    public final ReadOnlyValueFlow getUiState() {
        return this.uiStateOutput;
    }

    @Override
    public final void refreshWorkout() {
        // Mask 3 keeps loading true and clears saveError before the refresh starts.
        WorkoutTemplateViewModel.save$default(this, false, true, 3);
        AppUtils.asyncWithStart(ViewModelScopes.getViewModelScope(this), null, null, new RefreshWorkoutCoroutine(this, null), 3);
    }

    @Override
    public final void saveWorkout(PermissionRequest permissionRequest, boolean saveError, boolean loading) {
        MyWorkoutTemplate myWorkoutTemplate = this.workoutTemplate;
        // The template is copied, so later edits to the shared template do not change a state
        // already published.
        MyWorkoutTemplate myWorkoutTemplate2 = new MyWorkoutTemplate(myWorkoutTemplate.getName(), myWorkoutTemplate.isFavorite(), myWorkoutTemplate.getBase64photo());
        Uri uri = this.photoUri;
        // Mask 32 resets only onSavedWorkoutConfirm; the other fields come from the arguments.
        this.uiStateFlow.setValue(new WorkoutUiState(loading, saveError, permissionRequest, uri, myWorkoutTemplate2, false, 32));
    }

    @Override
    public final Object storeWorkout(MyWorkoutTemplate template, Continuation continuation) {
        return this.workoutRepository.saveWorkout(this.workoutId, template, continuation);
    }
}
