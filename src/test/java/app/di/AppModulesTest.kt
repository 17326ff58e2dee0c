/*
 * Checks, under Robolectric, that the Koin graph App starts builds the expected view models, use
 * cases and data sources and wires them to the shared application context and single instances.
 * Every test reads the one global Koin through GlobalContext. assertSame against a second koin.get
 * shows a dependency is the instance Koin hands out each time, not a new one. Values given with
 * parametersOf must reach the factories, as the workout and program id checks show.
 */
package app.di

import analytics.AnalyticsTracker
import androidx.test.core.app.ApplicationProvider
import app.home.state.HomeErrorState
import app.home.state.HomeProgramResumeState
import app.home.state.HomeViewModel
import app.workout.WorkoutIdEvent
import app.workout.WorkoutTemplateViewModel
import app.workout.WorkoutViewModel
import com.zalnerix.App
import com.zalnerix.common.entities.api.home.ProgramResumeData
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import config.AppConfig
import data.LocalStorage
import datasource.ContextDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import notifications.NotificationsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import programinprogress.ActivityInProgressViewModel
import programinprogress.ProgramInProgressViewModel
import programinprogress.SportInProgressViewModel
import programinprogress.VirtualEventInProgressViewModel
import repository.ProgramSource
import usecase.DeleteProgramUseCase
import usecase.LoadProgramUseCase
import usecase.SaveProgramUseCase
import workout.edit.BaseEditWorkoutViewModel
import workout.edit.EditWorkoutViewModel

/** The view models of the modules App starts, as its Koin makes them. */
@RunWith(RobolectricTestRunner::class)
class AppModulesTest {
    /**
     * The cast succeeds only when Robolectric runs App as the application, which is the object the
     * module definitions get as their context.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * GlobalContext.get() throws if Koin has not been started, so this field depends on the
     * application having started it before the test instance is built.
     */
    private val koin = GlobalContext.get()

    @Test
    fun eachModuleResolvesItsViewModels() {
        // Asked for as BaseEditWorkoutViewModel, Koin must return an EditWorkoutViewModel; the
        // string parameter only has to be accepted by the factory.
        assertTrue(koin.get<BaseEditWorkoutViewModel> { parametersOf("w1") } is EditWorkoutViewModel)
        // The cast throws ClassCastException if the template binding yields anything but
        // WorkoutViewModel, and the id w2 inside the event must end up as workoutId.
        val editor = koin.get<WorkoutTemplateViewModel> { parametersOf(WorkoutIdEvent("w2")) } as WorkoutViewModel
        assertEquals("w2", editor.workoutId)
        assertSame(app, editor.context)
        // Passes only if AppConfig is kept as one instance and that same instance is injected as
        // settingsRepository.
        assertSame(koin.get<AppConfig>(), editor.settingsRepository)
        // di2's
        koin.get<NotificationsViewModel>()
    }

    @Test
    fun theFactoriesFindWhatTheyResolve() {
        // The data source must receive the application as its context and the single
        // AnalyticsTracker, both checked by identity.
        val store = koin.get<ContextDataSource>()
        assertSame(app, store.context)
        assertSame(koin.get<AnalyticsTracker>(), store.analytics)
        assertSame(app, koin.get<LocalStorage>().context)
        // These gets only prove the definitions resolve; a missing definition or dependency makes
        // get throw and fails the test.
        koin.get<LoadProgramUseCase>(); koin.get<SaveProgramUseCase>(); koin.get<DeleteProgramUseCase>()
        koin.get<ProgramSource>()
    }

    @Test
    fun homeResumeStateStartsInErrorAndShowsWhatIsPushed() {
        val viewModel = koin.get<HomeViewModel>()
        // A new HomeViewModel exposes HomeErrorState.INSTANCE until something is written to its
        // flow.
        assertSame(HomeErrorState.INSTANCE, viewModel.uiState.value)
        val resume = HomeProgramResumeState(ProgramResumeData("p1"))
        // The value written to stateFlow must appear in uiState at once and as the same object.
        viewModel.stateFlow.value = resume
        assertSame(resume, viewModel.uiState.value)
        // observers get a read-only view
        assertFalse(viewModel.uiState is MutableStateFlow<*>)
    }

    @Test
    fun theProgramTypePicksTheInProgressViewModel() {
        // pick resolves the factory with program id p7 and the item, leaving Koin to choose the
        // view model class from the item's subtype.
        fun pick(program: WorkoutItemInProgram) = koin.get<ProgramInProgressViewModel> { parametersOf("p7", program) }
        val sport = WorkoutItemInProgram.SportInProgram()
        // SportInProgram must give SportInProgressViewModel, with both parameters passed through
        // unchanged.
        val picked = pick(sport) as SportInProgressViewModel
        assertEquals("p7", picked.idProgram)
        assertSame(sport, picked.program)
        // The other two subtypes each map to their own in-progress view model.
        assertTrue(pick(WorkoutItemInProgram.ActivityInProgram()) is ActivityInProgressViewModel)
        assertTrue(pick(WorkoutItemInProgram.VirtualEventInProgram()) is VirtualEventInProgressViewModel)
    }
}
