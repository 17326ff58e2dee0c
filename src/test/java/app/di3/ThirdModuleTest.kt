/*
 * Resolves each view model of the third module from App's global Koin and checks what it receives:
 * the application as its scope's context, the shared AppConfig and Repository by identity, and a
 * separate scope for each view model.
 */
package app.di3

import androidx.test.core.app.ApplicationProvider
import app.extras.ViewModelD
import app.repository.Repository
import app.viewmodels.ViewModelA
import app.viewmodels.ViewModelB
import app.viewmodels.ViewModelC
import app.workout.ui.ScopeCoroutine
import com.zalnerix.App
import config.AppConfig
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThirdModuleTest {
    @Test
    fun eachFactoryBuildsTheTypeItIsRegisteredAs() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val koin = GlobalContext.get()
        val a = koin.get<ViewModelA>()
        assertSame(app, a.scope.context)
        assertSame(koin.get<AppConfig>(), a.settingsRepository)
        koin.get<ViewModelB>()
        assertSame(koin.get<Repository>(), koin.get<ViewModelC>().repository)
        // factories: a new scope for each view model
        assertNotSame(a.scope, koin.get<ViewModelD>().scope)
        // Two direct gets give different objects, so ScopeCoroutine is a factory, which is why
        // ViewModelA and ViewModelD hold different scopes.
        assertNotSame(koin.get<ScopeCoroutine>(), koin.get<ScopeCoroutine>())
    }
}
