package di.providers

import account.AccountRepository
import account.AuthRepository
import account.UserRepository
import analytics.AnalyticsTracker
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.App
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.component.KoinComponent
import org.robolectric.RobolectricTestRunner
import profile.ProfileProvider
import session.SessionManager
import session.SessionNotifier
import session.SessionStorage
import settings.SettingsRepository
import workout.WorkoutSeriesParams

@RunWith(RobolectricTestRunner::class)
class KoinProvidersTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun serviceProviderResolvesTheTypeOfEachIndex() {
        val expected = mapOf(
            0 to SettingsRepository::class, 1 to AccountRepository::class, 4 to ProfileProvider::class,
            6 to AnalyticsTracker::class, 13 to WorkoutSeriesParams::class, 15 to SessionManager::class,
            16 to SessionNotifier::class, 17 to SessionStorage::class, 21 to SessionManager::class,
            -1 to SessionManager::class,
        )
        for ((i, type) in expected) assertTrue("index $i", type.isInstance(KoinServiceProvider(app, i)()))
    }

    @Test
    fun scopedProviderResolvesAuthUserOrAccount() {
        val component = object : KoinComponent {}
        assertTrue(ScopedKoinProvider(component, 0)() is AuthRepository)
        assertTrue(ScopedKoinProvider(component, 1)() is UserRepository)
        assertTrue(ScopedKoinProvider(component, 2)() is AccountRepository)
    }
}
