/*
 * Holds the workout resume repository and the AppConfig, and exposes the home screen's state. The
 * constructor rejects null arguments through AppUtils.checkParameterNotNull. It then creates a
 * mutable state flow with a starting value and wraps that flow in a ReadOnlyValueFlow published as
 * uiState. Code that holds stateFlow can change the state, while observers of uiState can only
 * read it.
 */
package app.home.state;

import androidx.lifecycle.ViewModel;

import config.AppConfig;
import app.flow.MutableValueFlow;
import app.flow.ReadOnlyValueFlow;
import app.flow.ValueFlows;
import app.ui3.AppUtils;
import app.workout.WorkoutResumeRepository;

public final class HomeViewModel extends ViewModel {
    public final WorkoutResumeRepository workoutResumeRepository;
    public final AppConfig settingsRepository;
    public final MutableValueFlow stateFlow;
    public final ReadOnlyValueFlow uiState;

    public HomeViewModel(WorkoutResumeRepository workoutResumeRepository, AppConfig settingsRepository) {
        AppUtils.checkParameterNotNull(workoutResumeRepository, "workoutResumeRepository");
        AppUtils.checkParameterNotNull(settingsRepository, "settingsRepository");
        this.workoutResumeRepository = workoutResumeRepository;
        this.settingsRepository = settingsRepository;
        // Until something writes to stateFlow, readers of uiState see HomeErrorState.INSTANCE.
        HomeState initialState = HomeErrorState.INSTANCE;
        this.stateFlow = ValueFlows.create(initialState);
        // Read-only view over the mutable state
        this.uiState = new ReadOnlyValueFlow(this.stateFlow);
    }
}
