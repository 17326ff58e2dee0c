/*
 * Declares a Koin module of view model definitions. Each viewModel block builds its instance when
 * an owner asks for it. get() resolves a constructor argument from the same Koin graph by its
 * parameter type.
 */
package di.providers

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The view models that KoinDependencyProvider and app.viewmodel.ViewModelFactory resolve by index. */
val providedViewModels = module {
    // Since entries are resolved by index, inserting, removing or reordering a line changes which
    // view model an index gives.
    viewModel { settings.SettingsViewModel() }
    viewModel { login.LoginViewModel() }
    // If no definition for the parameter type is loaded, get() throws when this view model is
    // created.
    viewModel { booking.BookingViewModel(get()) }
    viewModel { calendar.CalendarViewModel(get()) }
    viewModel { progress.ProgressViewModel() }
    viewModel { exercise.ExerciseViewModel() }
    viewModel { group.GroupViewModel() }
    viewModel { viewmodels.ProgramListViewModel() }
    viewModel { viewmodels.ProgramDetailViewModel() }
    viewModel { viewmodels.WorkoutViewModel() }
    viewModel { viewmodels.WorkoutDetailViewModel() }
    viewModel { viewmodels.WorkoutSummaryViewModel(get()) }
    viewModel { history.HistoryViewModel() }
    viewModel { viewmodels.WorkoutHistoryViewModel() }
    viewModel { app.viewmodel.workout.ProgramViewModel() }
    viewModel { app.viewmodel.workout.WorkoutViewModel() }
    viewModel { app.viewmodel.auth.AuthViewModel() }
    viewModel { app.viewmodel.auth.ProfileViewModel() }
    // The fully qualified names keep this SettingsViewModel apart from settings.SettingsViewModel
    // above.
    viewModel { app.viewmodel.settings.SettingsViewModel() }
    viewModel { app.viewmodel.auth.SessionViewModel() }
    viewModel { app.viewmodel.booking.ReferralViewModel() }
    viewModel { app.viewmodel.booking.BookingViewModel() }
    viewModel { app.viewmodel.settings.TimelineViewModel() }
    viewModel { app.viewmodel.settings.CalendarViewModel() }
    viewModel { app.viewmodel.settings.NotificationViewModel() }
    viewModel { app.viewmodel.settings.PhotoViewModel() }
    viewModel { app.viewmodel.settings.MemberViewModel() }
    // The two get() calls are each resolved by their own parameter type.
    viewModel { app.viewmodel.settings.RewardsViewModel(get(), get()) }
}
