package app.workout;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;

import common.PermissionRequest;

import config.AppConfig;

import customapp.CustomAppRepository;

import app.flow.ReadOnlyValueFlow;

import app.ui3.AppUtils;

import kotlin.coroutines.Continuation;

import scopes.ViewModelScopes;

/**
 * Shared base for the workout editors: one mutable template, the chosen photo Uri, and the save
 * and refresh contract subclasses publish through.
 */
public abstract class WorkoutTemplateViewModel extends ViewModel {
    public Uri photoUri;
    public final Context context;
    public final AppConfig settingsRepository;
    public final MyWorkoutTemplate workoutTemplate;

    public WorkoutTemplateViewModel(Context context, AppConfig settingsRepository) {
        // This read runs before the null checks, so a null settingsRepository fails here rather
        // than at its named check.
        CustomAppRepository customAppRepository = settingsRepository.customAppRepository;
        AppUtils.checkParameterNotNull(context, "context");
        AppUtils.checkParameterNotNull(settingsRepository, "settingsRepository");
        AppUtils.checkParameterNotNull(customAppRepository, "customAppRepository");
        this.context = context;
        this.settingsRepository = settingsRepository;
        // Every editor starts from an empty template that the setter coroutines then edit in
        // place.
        this.workoutTemplate = new MyWorkoutTemplate(null, false, null, 7, null);
    }

    // Bits 2 and 4 of the mask reset the matching flag to false.
    public static void save$default(WorkoutTemplateViewModel workoutTemplateViewModel, boolean saveError, boolean loading, int mask) {
        if ((mask & 2) != 0) {
            saveError = false;
        }
        if ((mask & 4) != 0) {
            loading = false;
        }
        // The permission request is always null here, so any request in the current state is
        // cleared. Bit 1 is ignored: mask 3 acts like mask 2.
        workoutTemplateViewModel.saveWorkout(null, saveError, loading);
    }

    public abstract ReadOnlyValueFlow getUiState();

    public abstract void saveWorkout(PermissionRequest permissionRequest, boolean saveError, boolean loading);

    public abstract void refreshWorkout();

    public final void setName(String name) {
        AppUtils.asyncWithStart(ViewModelScopes.getViewModelScope(this), null, null, new SetNameCoroutine(this, name, null), 3);
    }

    public final void setFavorite(boolean favorite) {
        AppUtils.asyncWithStart(ViewModelScopes.getViewModelScope(this), null, null, new SetFavoriteCoroutine(this, favorite, null), 3);
    }

    // Publishes the loading state, then stores the template on the server.
    public final void save() {
        save$default(this, false, true, 3);
        AppUtils.asyncWithStart(ViewModelScopes.getViewModelScope(this), null, null, new SaveWorkoutCoroutine(this, null), 3);
    }

    // Stores the template where this editor loaded it from; a suspend call.
    public abstract Object storeWorkout(MyWorkoutTemplate template, Continuation continuation);
}
