/*
 * Declares the app's single Koin module, which maps each abstraction to the function that builds
 * it. Most definitions come from DefinitionKeys or ModuleFactory, so this block mainly decides
 * lifetime. A factory entry yields a new object on every resolution. A viewModel entry is kept by
 * the requesting ViewModelStoreOwner and survives configuration changes. Two view models take
 * runtime arguments that callers pass as Koin parameters, and the order of those arguments must
 * match the destructuring here. Dependencies are resolved only when they are requested, so the
 * order of entries in the block does not matter.
 */
package app.di

import data.ApiClient
import data.LocalStorage
import datasource.ContextDataSource
import workout.edit.BaseEditWorkoutViewModel
import health.ActiveCaloriesRecord
import health.BasalMetabolicRateRecord
import health.BodyFatRecord
import health.ChatSessionController
import health.ExerciseSessionRecord
import health.HealthRecordWriter
import health.HeartRateRecord
import health.HydrationRecord
import health.NutritionRecord
import health.PowerRecord
import health.RestingHeartRateRecord
import health.SleepRecord
import health.SpeedRecord
import health.StepsRecord
import health.Vo2MaxRecord
import health.WeightRecord
import healthconnect.HealthConnectGateway
import healthconnect.HealthConnectStore
import app.home.state.HomeViewModel
import navigation.NavEffectHost
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import programinprogress.ProgramInProgressViewModel
import repository.ExerciseRepository
import repository.ProgramSource
import repository.SessionStore
import repository.WorkoutSessionRepository
import sync.WorkoutSyncSource
import sync.WorkoutSyncWorker
import app.workout.WorkoutTemplateViewModel
import usecase.DeleteProgramUseCase
import usecase.LoadProgramUseCase
import usecase.SaveProgramUseCase
import usecase.SettingsManager
import usecase.SyncUseCase
import usecase.WorkoutItemUseCase
import viewmodels.AssignedProgramViewModel
import viewmodels.AssignedProgramViewModelImpl
import assignment.WorkoutAssignmentViewModel

/**
 * Nothing is built when the module is created; each definition runs only when its type is
 * requested.
 */
val AppModule = module {

    // ApiClient is a factory, so the three program use cases built in ModuleFactory each receive a
    // separate ApiClient instance rather than a shared one.
    factory<ApiClient>(
        definition = DefinitionKeys.apiClient
    )
    factory<ProgramSource>(
        definition = DefinitionKeys.programSource
    )
    factory<ContextDataSource>(
        definition = ModuleFactory.storeFactory
    )
    factory<LoadProgramUseCase>(
        definition = ModuleFactory.loadProgramUseCaseFactory
    )
    factory<SaveProgramUseCase>(
        definition = ModuleFactory.saveProgramUseCaseFactory
    )
    factory<DeleteProgramUseCase>(
        definition = ModuleFactory.deleteProgramUseCaseFactory
    )
    factory<SettingsManager>(
        definition = ModuleFactory.settingsManagerFactory
    )
    factory<SyncUseCase>(
        definition = ModuleFactory.syncUseCaseFactory
    )
    factory<LocalStorage>(
        definition = ModuleFactory.localStorageFactory
    )

    factory<ExerciseRepository>(
        definition = DefinitionKeys.exerciseRepository
    )

    factory<SessionStore>(
        definition = DefinitionKeys.sessionStore
    )
    factory<WorkoutItemUseCase>(
        definition = DefinitionKeys.workoutItemUseCase
    )
    factory<WorkoutSessionRepository>(
        definition = DefinitionKeys.workoutSessionRepository
    )
    factory<WorkoutSyncSource>(
        definition = DefinitionKeys.workoutSyncSource
    )

    // This is cached per ViewModelStoreOwner: a second request from the same screen returns the
    // existing HomeViewModel, whereas the factory entries around it are rebuilt every time.
    viewModel<HomeViewModel>(
        definition = DefinitionKeys.homeViewModel
    )
    // The health record types are factories, so every injection point gets its own fresh record
    // object and none is shared between callers.
    factory<ExerciseSessionRecord>(
        definition = DefinitionKeys.exerciseSessionRecord
    )
    factory<ActiveCaloriesRecord>(
        definition = DefinitionKeys.activeCaloriesRecord
    )
    factory<HealthRecordWriter>(
        definition = DefinitionKeys.healthRecordWriter
    )
    factory<ChatSessionController>(
        definition = DefinitionKeys.chatSessionController
    )
    factory<PowerRecord>(
        definition = DefinitionKeys.powerRecord
    )
    factory<BodyFatRecord>(
        definition = DefinitionKeys.bodyFatRecord
    )
    factory<RestingHeartRateRecord>(
        definition = DefinitionKeys.restingHeartRateRecord
    )
    factory<HydrationRecord>(
        definition = DefinitionKeys.hydrationRecord
    )
    factory<NutritionRecord>(
        definition = DefinitionKeys.nutritionRecord
    )
    factory<NavEffectHost>(
        definition = DefinitionKeys.navEffectHost
    )
    viewModel<WorkoutTemplateViewModel>(
        definition = DefinitionKeys.workoutTemplateViewModel
    )
    factory<SpeedRecord>(
        definition = DefinitionKeys.speedRecord
    )
    factory<Vo2MaxRecord>(
        definition = DefinitionKeys.vo2MaxRecord
    )
    factory<StepsRecord>(
        definition = DefinitionKeys.stepsRecord
    )
    factory<WeightRecord>(
        definition = DefinitionKeys.weightRecord
    )
    factory<BasalMetabolicRateRecord>(
        definition = DefinitionKeys.basalMetabolicRateRecord
    )
    factory<HeartRateRecord>(
        definition = DefinitionKeys.heartRateRecord
    )
    // The definition reads two positional parameters, so this ViewModel must be requested with
    // parametersOf(programId, programItem); a request without them fails at resolution.
    viewModel<ProgramInProgressViewModel>(
        definition = WorkoutInProgressViewModelFactory.Instance
    )

    // Both Health Connect types are factories, so any state held inside them is not kept from one
    // injection to the next.
    factory<HealthConnectStore>(
        definition = DefinitionKeys.healthConnectStore
    )
    factory<HealthConnectGateway>(
        definition = DefinitionKeys.healthConnectGateway
    )
    // WorkoutSyncWorker is resolved as a plain factory, so a new instance is built on each
    // request.
    factory<WorkoutSyncWorker>(
        definition = DefinitionKeys.workoutSyncWorker
    )
    factory<SleepRecord>(
        definition = DefinitionKeys.sleepRecord
    )
    viewModel<BaseEditWorkoutViewModel>(
        definition = DefinitionKeys.baseEditWorkoutViewModel
    )
    // The assigned program screen asks for it with parametersOf(idProgram, isAssigned).
    viewModel<AssignedProgramViewModel> { (idProgram: String, isAssigned: Boolean) ->
        AssignedProgramViewModelImpl(idProgram, isAssigned, get(), get())
    }
    // The workout's screen asks for it with getViewModel().
    viewModel<WorkoutAssignmentViewModel> { WorkoutAssignmentViewModel() }
}
