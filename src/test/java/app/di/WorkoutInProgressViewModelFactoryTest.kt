package app.di

import androidx.test.core.app.ApplicationProvider
import com.zalnerix.App
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import programinprogress.ActivityInProgressViewModel
import programinprogress.SportInProgressViewModel
import programinprogress.VirtualEventInProgressViewModel
import repository.WorkoutSessionRepository

@RunWith(RobolectricTestRunner::class)
class WorkoutInProgressViewModelFactoryTest {
    @OptIn(KoinInternalApi::class)
    @Test
    fun theProgramTypePicksTheViewModel() {
        ApplicationProvider.getApplicationContext<App>()
        // registered by AppModule, which is out of the build for now (left-out.txt)
        loadKoinModules(module { factory { WorkoutSessionRepository() } })
        val scope = GlobalContext.get().scopeRegistry.rootScope
        fun pick(program: WorkoutItemInProgram) = WorkoutInProgressViewModelFactory.Instance(scope, parametersOf("p7", program))
        val sport = WorkoutItemInProgram.SportInProgram()
        val picked = pick(sport) as SportInProgressViewModel
        assertEquals("p7", picked.idProgram)
        assertSame(sport, picked.program)
        assertSame(scope.get<AppConfig>(), picked.settingsRepository)
        assertTrue(pick(WorkoutItemInProgram.ActivityInProgram()) is ActivityInProgressViewModel)
        assertTrue(pick(WorkoutItemInProgram.VirtualEventInProgram()) is VirtualEventInProgressViewModel)
    }
}
