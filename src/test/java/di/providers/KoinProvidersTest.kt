/*
 * Checks the index-keyed providers that resolve dependencies from the Koin GlobalContext: each
 * takes an integer and returns a different type per index, and the tests map sample indices to
 * expected classes. KoinServiceProvider returns services, ScopedKoinProvider chooses among the
 * auth, user and account repositories, and KoinDependencyProvider and ViewModelFactory return
 * ViewModelProvider.Factory instances, so a ViewModelProvider is used to check the view model each
 * one makes. Index -1 is outside the listed indices and yields SessionManager,
 * WorkoutHistoryViewModel and RewardsViewModel respectively.
 */
package di.providers

import account.AccountRepository
import app.home.state.HomeViewModel
import account.AuthRepository
import account.UserRepository
import analytics.AnalyticsTracker
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.App
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import profile.ProfileProvider
import session.SessionManager
import session.SessionNotifier
import session.SessionStorage
import settings.SettingsRepository
import workout.WorkoutSeriesParams
import app.viewmodel.ViewModelFactory
import app.viewmodel.auth.AuthViewModel
import app.viewmodel.auth.ProfileViewModel
import app.viewmodel.settings.NotificationViewModel
import app.viewmodel.settings.RewardsViewModel
import app.viewmodel.settings.SettingsViewModel as AppSettingsViewModel
import app.viewmodel.workout.ProgramViewModel
import ui.actions.ActionDispatcher

@RunWith(RobolectricTestRunner::class)
class KoinProvidersTest {
    /**
     * The App instance is handed to KoinServiceProvider as its context.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun serviceProviderResolvesTheTypeOfEachIndex() {
        // Indices 15, 21 and -1 all resolve to SessionManager, so more than one index leads to the
        // same type.
        val expected = mapOf(
            0 to SettingsRepository::class, 1 to AccountRepository::class, 4 to ProfileProvider::class,
            6 to AnalyticsTracker::class, 13 to WorkoutSeriesParams::class, 15 to SessionManager::class,
            16 to SessionNotifier::class, 17 to SessionStorage::class, 21 to SessionManager::class,
            -1 to SessionManager::class,
        )
        // invoke() returns the resolved object; isInstance also accepts a subclass or an
        // implementation of the expected type.
        for ((i, type) in expected) assertTrue("index $i", type.isInstance(KoinServiceProvider(app, i)()))
    }

    @Test
    fun scopedProviderResolvesAuthUserOrAccount() {
        // A bare KoinComponent with no members of its own is all ScopedKoinProvider needs here.
        val component = object : KoinComponent {}
        assertTrue(ScopedKoinProvider(component, 0)() is AuthRepository)
        assertTrue(ScopedKoinProvider(component, 1)() is UserRepository)
        assertTrue(ScopedKoinProvider(component, 2)() is AccountRepository)
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun dependencyProviderMakesTheFactoryOfEachIndexsViewModel() {
        // A fresh ViewModelStore, so each test's view models start out uncached.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        val scope = GlobalContext.get().scopeRegistry.rootScope
        // the provider gives the factory, as androidx's viewModels() takes it
        fun resolve(i: Int) = ViewModelProvider(owner, KoinDependencyProvider(owner, null, scope, i)() as ViewModelProvider.Factory)["$i", ViewModel::class.java]
        // The list position is the index; ExerciseViewModel is expected at both 6 and 14.
        val expected = listOf(
            settings.SettingsViewModel::class, login.LoginViewModel::class, HomeViewModel::class, booking.BookingViewModel::class,
            calendar.CalendarViewModel::class, progress.ProgressViewModel::class, exercise.ExerciseViewModel::class,
            group.GroupViewModel::class, viewmodels.ProgramListViewModel::class, viewmodels.ProgramDetailViewModel::class,
            viewmodels.WorkoutViewModel::class, viewmodels.WorkoutDetailViewModel::class,
            viewmodels.WorkoutSummaryViewModel::class, history.HistoryViewModel::class, exercise.ExerciseViewModel::class,
            viewmodels.WorkoutHistoryViewModel::class,
        )
        expected.forEachIndexed { i, type -> assertTrue("index $i", type.isInstance(resolve(i))) }
        // Index -1 gives the same type as index 15, the last one listed.
        assertTrue(resolve(-1) is viewmodels.WorkoutHistoryViewModel)
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun viewModelFactoryMakesTheFactoryOfEachIndexsViewModelWithTheDispatchersParameters() {
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        val scope = GlobalContext.get().scopeRegistry.rootScope
        // The ActionDispatcher with label 25 and null stats supplies the parameters; as
        // ActionDispatcherTest shows, it yields a ParametersHolder holding 5.
        fun resolve(i: Int) = ViewModelProvider(owner, ViewModelFactory({ owner }, ActionDispatcher(25, null), scope, i)())["$i", ViewModel::class.java]
        val expected = mapOf(
            0 to ProgramViewModel::class, 2 to AuthViewModel::class,
            5 to ProfileViewModel::class, 14 to AppSettingsViewModel::class,
            16 to NotificationViewModel::class, -1 to RewardsViewModel::class,
        )
        for ((i, type) in expected) assertTrue("index $i", type.isInstance(resolve(i)))
    }
}
