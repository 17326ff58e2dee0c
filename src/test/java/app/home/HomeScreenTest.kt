package app.home

import android.os.Looper
import java.time.Duration
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.test.core.app.ApplicationProvider
import app.ui3.AppUtils
import com.zalnerix.App
import com.zalnerix.ComposeTree
import com.zalnerix.home.HomeActivity
import healthconnect.HealthConnectManager
import healthconnect.standin.HealthConnectClientStandIn
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController

/** The home screen in the home shell, and its graph as AppUtils.modalSheetHost builds it: the sections, their sheets, loading and resume. */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own, as the start command's: after DispatchLambdaTest in the shared one the nav
// host's entry stays short of RESUMED
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeScreenTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val sheets = mutableListOf<Any?>()

    /** Health Connect as a synced device would answer, once [answered]; the device itself is not here. */
    private class SyncedHealth(app: App, val answered: CompletableDeferred<Unit> = CompletableDeferred(Unit)) : HealthConnectManager(app, HealthConnectClientStandIn(app)) {
        var granted = true
        override val available get() = true
        override suspend fun hasAllPermissions(): Boolean = answered.await().let { granted }
        override suspend fun readToday() = mapOf("Steps" to listOf(HomeSectionData("<b>4200</b>")))
        override suspend fun readRecords() = mapOf("Weight" to listOf(HomeSectionData("<b>71.5</b> kg")))
    }

    // a second of frames, so that the nav host's entry settles and resumes
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Composes the home graph; [settle] runs the main looper, which the loading spinner keeps busy while it shows. */
    private fun host(health: HealthConnectManager? = null, settle: Boolean = true): ActivityController<ComponentActivity> {
        if (health != null) loadKoinModules(module { single<HealthConnectManager> { health } })
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            // Koin restarts with each test's App, and Compose keeps the first scope it saw unless told
            KoinContext { AppUtils.modalSheetHost(null, { sheets += it }, null, null, currentComposer, 0, 13) }
        }
        if (settle) idle()
        return controller
    }

    private fun texts(controller: ActivityController<ComponentActivity>) = ComposeTree.texts(controller.get())

    @Test
    fun homeShowsTheSectionsFromHealthConnectAndAClickOpensItsSheet() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        assertEquals(listOf("Today", "Steps", "0", "Active calories", "0 kcal", "Menu"), ComposeTree.texts(home).take(6))
        assertTrue(ComposeTree.clickText(home, "Steps"))
        idle()
        assertTrue(ComposeTree.texts(home).contains("Health data"))
    }

    @Test
    fun syncedSectionsShowAndEachOpensItsSheet() {
        val home = host(SyncedHealth(app))
        val shown = texts(home)
        assertTrue(shown.containsAll(listOf("Today", "Steps", "4200", "Records", "Weight", "71.5 kg")))
        assertFalse(shown.contains("Sync with Health Connect"))
        ComposeTree.clickText(home.get(), "Steps")
        ComposeTree.clickText(home.get(), "Weight")
        idle()
        assertEquals(listOf<Any?>(ModalSheetState.Data, ModalSheetState.Records), sheets)
    }

    @Test
    fun loadingShowsUntilHealthConnectAnswers() {
        val health = SyncedHealth(app, CompletableDeferred())
        val home = host(health, settle = false)
        assertEquals(listOf("Loading", "Menu"), texts(home).take(2))
        health.answered.complete(Unit)
        idle()
        assertTrue(texts(home).contains("Steps"))
    }

    @Test
    fun syncAsksForThePermissionsAndResumeShowsTheGrantedData() {
        val health = SyncedHealth(app).apply { granted = false }
        val home = host(health)
        ComposeTree.clickText(home.get(), "Sync with")
        idle()
        val asked = shadowOf(home.get()).lastRequestedPermission
        assertEquals(health.permissions, asked.requestedPermissions.toSet())
        assertTrue(sheets.isEmpty())
        health.granted = true
        home.pause().resume()
        idle()
        assertTrue(texts(home).containsAll(listOf("Steps", "Weight")))
    }
}
