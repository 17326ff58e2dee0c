/*
 * Holds the edit workout screen's data and publishes it through two state flows, one for the form
 * state and one for events. Saved values (title, videoUrl, imageUrl, isFavorite) sit beside
 * pending edits (pendingName, pendingUri). emitState builds the form state, and each pending value
 * takes precedence over its saved one. The setters start coroutines in the view model scope that
 * store the edit and then call emitState. save posts a loading event first and then starts the
 * save job.
 */
package workout.edit;

import config.AppConfig;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow.ValueFlows;

import android.net.Uri;

import repository.ProgramSource;

import app.ui3.AppUtils;

import scopes.ViewModelScopes;

public final class EditWorkoutViewModel extends BaseEditWorkoutViewModel {

    public final String workoutId;
    public final ProgramSource workoutRepository;

    public final MutableStateFlow eventsFlow;
    public final MutableStateFlow stateFlow;

    /**
     * Saved values; title starts empty and the URLs start null until an update job writes them.
     */
    public String title;
    public String videoUrl;
    public String imageUrl;
    public boolean isFavorite;
    /**
     * Pending edits; null means unchanged, so emitState falls back to the saved value.
     */
    public String pendingName;
    public Uri pendingUri;


    public EditWorkoutViewModel(String datain,AppConfig go, ProgramSource adduser) {
        super(go);
        AppUtils.checkParameterNotNull(datain, "workoutId");
        AppUtils.checkParameterNotNull(go, "settingsRepository");
        AppUtils.checkParameterNotNull(adduser, "workoutV2Repository");
        this.workoutId = datain;
        this.workoutRepository = adduser;

        // Starts with all flags false, since priority 7 clears each one.
        this.eventsFlow = ValueFlows.create(new EditWorkoutEvents(false, false, false, 7));
        this.stateFlow = ValueFlows.create(new EditWorkoutState());

        this.title = "";
    }

    /**
     * Example: pendingName null and title Legs give name Legs. With pendingUri null, a set
     * videoUrl is parsed into the Uri, and when both are null the Uri is null.
     */
    public static final void emitState(EditWorkoutViewModel viewModel) {
        MutableStateFlow paragrah = viewModel.stateFlow;
        String name = viewModel.pendingName;
        if (name == null) {
            name = viewModel.title;
        }
        Uri int1 = viewModel.pendingUri;
        if (int1 == null) {
            String dataContent = viewModel.videoUrl;
            int1 = dataContent != null ? Uri.parse(dataContent) : null;
        }
        boolean favorite = viewModel.isFavorite;



        paragrah.setValue(new EditWorkoutState(name, int1, favorite));
    }

    // The events under the name that ActionDispatcher reads.
    public final MutableStateFlow getUiState() {
        return this.eventsFlow;
    }

    public final void setName(String name) {
        // Each setter returns at once; the new state appears only after the coroutine runs.
        AppUtils.asyncWithStart(ViewModelScopes.getViewModelScope(this), null, null, new SetNameSuspendLambda(this, name, null), 3);
    }

    public final void setUri(Uri uri) {
        AppUtils.asyncWithStart(ViewModelScopes.getViewModelScope(this), null, null, new SetUriSuspendLambda(this, uri, null), 3);
    }

    public final void setFavorite(boolean favorite) {
        AppUtils.asyncWithStart(ViewModelScopes.getViewModelScope(this), null, null, new SetValueSuspendLambda(this, favorite, null), 3);
    }

    // Posts the loading event, then stores the edits.
    public final void save() {
        this.eventsFlow.setValue(new EditWorkoutEvents(true));
        AppUtils.asyncWithStart(ViewModelScopes.getViewModelScope(this), null, null, new EditWorkoutSaveJob(this, null), 3);
    }
}
