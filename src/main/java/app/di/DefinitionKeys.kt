/*
 * Holds Koin definition lambdas. Each takes the resolving Scope and the call's ParametersHolder
 * and returns a new instance. Most build their type with no arguments. A few resolve their
 * constructor arguments with scope.get(), whose type Koin takes from the constructor's parameter
 * type. The workout template definition reads a WorkoutTemplateEvent passed in at the call: a
 * ProgramIdEvent builds a ProgramWorkoutViewModel, and any other event is cast to WorkoutIdEvent,
 * so an event of a third type throws ClassCastException. The edit workout definition takes its
 * first argument from the call's parameters. Each call of a lambda builds a new object, so whether
 * one instance is shared depends on how the lambda is registered.
 */
package app.di

import app.home.state.HomeViewModel
import app.workout.ProgramIdEvent
import app.workout.ProgramWorkoutViewModel
import app.workout.WorkoutIdEvent
import app.workout.WorkoutTemplateEvent
import app.workout.WorkoutTemplateViewModel
import app.workout.WorkoutViewModel
import data.ApiClient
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
import navigation.NavEffectHost
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.ExerciseRepository
import repository.ProgramSource
import repository.SessionStore
import repository.WorkoutSessionRepository
import sync.WorkoutSyncSource
import sync.WorkoutSyncWorker
import usecase.WorkoutItemUseCase
import workout.edit.EditWorkoutViewModel

// The definitions AppModule registers that ModuleFactory does not hold
object DefinitionKeys {
    /**
     * There are no dependencies, so each resolution builds a new ApiClient.
     */
    val apiClient: (Scope, ParametersHolder) -> ApiClient = { _, _ -> ApiClient() }
    /**
     * Both arguments are resolved from the scope by their parameter types. If either type has no
     * definition there, resolution fails.
     */
    val programSource: (Scope, ParametersHolder) -> ProgramSource = { scope, _ -> ProgramSource(scope.get(), scope.get()) }
    val exerciseRepository: (Scope, ParametersHolder) -> ExerciseRepository = { _, _ -> ExerciseRepository() }
    val sessionStore: (Scope, ParametersHolder) -> SessionStore = { _, _ -> SessionStore() }
    val workoutItemUseCase: (Scope, ParametersHolder) -> WorkoutItemUseCase = { _, _ -> WorkoutItemUseCase() }
    /**
     * As with programSource, both constructor arguments come from the scope, so their definitions
     * must be registered in it.
     */
    val workoutSessionRepository: (Scope, ParametersHolder) -> WorkoutSessionRepository = { scope, _ -> WorkoutSessionRepository(scope.get(), scope.get()) }
    val workoutSyncSource: (Scope, ParametersHolder) -> WorkoutSyncSource = { _, _ -> WorkoutSyncSource() }
    /**
     * The home view model's two dependencies are resolved from the scope when the lambda runs.
     */
    val homeViewModel: (Scope, ParametersHolder) -> HomeViewModel = { scope, _ -> HomeViewModel(scope.get(), scope.get()) }
    /**
     * The health record types here and below are built with no arguments and ignore both scope and
     * parameters.
     */
    val exerciseSessionRecord: (Scope, ParametersHolder) -> ExerciseSessionRecord = { _, _ -> ExerciseSessionRecord() }
    val activeCaloriesRecord: (Scope, ParametersHolder) -> ActiveCaloriesRecord = { _, _ -> ActiveCaloriesRecord() }
    val healthRecordWriter: (Scope, ParametersHolder) -> HealthRecordWriter = { _, _ -> HealthRecordWriter() }
    val chatSessionController: (Scope, ParametersHolder) -> ChatSessionController = { _, _ -> ChatSessionController() }
    val powerRecord: (Scope, ParametersHolder) -> PowerRecord = { _, _ -> PowerRecord() }
    val bodyFatRecord: (Scope, ParametersHolder) -> BodyFatRecord = { _, _ -> BodyFatRecord() }
    val restingHeartRateRecord: (Scope, ParametersHolder) -> RestingHeartRateRecord = { _, _ -> RestingHeartRateRecord() }
    val hydrationRecord: (Scope, ParametersHolder) -> HydrationRecord = { _, _ -> HydrationRecord() }
    val nutritionRecord: (Scope, ParametersHolder) -> NutritionRecord = { _, _ -> NutritionRecord() }
    /**
     * The navigation host is built fresh, with nothing resolved.
     */
    val navEffectHost: (Scope, ParametersHolder) -> NavEffectHost = { _, _ -> NavEffectHost() }
    // the workout editor that the event passed in picks: a workout by id or a program's workout
    val workoutTemplateViewModel: (Scope, ParametersHolder) -> WorkoutTemplateViewModel = { scope, params ->
        when (val event = params.get<WorkoutTemplateEvent>()) {
            is ProgramIdEvent -> ProgramWorkoutViewModel(event.programId, scope.get(), scope.get(), scope.get())
            else -> WorkoutViewModel(scope.get(), scope.get(), scope.get(), (event as WorkoutIdEvent).workoutId)
        }
    }
    /**
     * More record types, again built with no arguments.
     */
    val speedRecord: (Scope, ParametersHolder) -> SpeedRecord = { _, _ -> SpeedRecord() }
    val vo2MaxRecord: (Scope, ParametersHolder) -> Vo2MaxRecord = { _, _ -> Vo2MaxRecord() }
    val stepsRecord: (Scope, ParametersHolder) -> StepsRecord = { _, _ -> StepsRecord() }
    val weightRecord: (Scope, ParametersHolder) -> WeightRecord = { _, _ -> WeightRecord() }
    val basalMetabolicRateRecord: (Scope, ParametersHolder) -> BasalMetabolicRateRecord = { _, _ -> BasalMetabolicRateRecord() }
    val heartRateRecord: (Scope, ParametersHolder) -> HeartRateRecord = { _, _ -> HeartRateRecord() }
    /**
     * The health connect store and gateway are independent here: neither one is resolved into the
     * other.
     */
    val healthConnectStore: (Scope, ParametersHolder) -> HealthConnectStore = { _, _ -> HealthConnectStore() }
    val healthConnectGateway: (Scope, ParametersHolder) -> HealthConnectGateway = { _, _ -> HealthConnectGateway() }
    /**
     * The sync worker is built with no arguments by this lambda.
     */
    val workoutSyncWorker: (Scope, ParametersHolder) -> WorkoutSyncWorker = { _, _ -> WorkoutSyncWorker() }
    val sleepRecord: (Scope, ParametersHolder) -> SleepRecord = { _, _ -> SleepRecord() }
    // the editor of the workout id passed in
    val baseEditWorkoutViewModel: (Scope, ParametersHolder) -> EditWorkoutViewModel = { scope, params ->
        EditWorkoutViewModel(params.get(), scope.get(), scope.get())
    }
}
