package app.ui.home

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.App
import com.zalnerix.ComposeTree
import com.zalnerix.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home navigation host (HomeScreenContent id 1) and the graph WorkoutActionLambda id 10 builds. */
@RunWith(RobolectricTestRunner::class)
class HomeGraphTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get().also { idle() }

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @Test
    fun launcherOpensTheHomeScreenAtTheGraphsStart() {
        val activity = start()
        assertEquals("main", activity.navController.currentDestination?.route)
        // the start destination is the home screen, HomeScreenContent id 0
        assertTrue(FirebaseAnalytics.getInstance(activity).events.any { it.first == "View_HomeScreen" })
        assertTrue(ComposeTree.texts(activity).toString(), "Today" in ComposeTree.texts(activity))
        assertEquals(setOf("main", "overview", "history", "settings", "browser"), activity.navController.graph.map { it.route }.toSet())
    }

    @Test
    fun eachSectionRouteOpensItsScreenAndBackReturnsHome() {
        val activity = start()
        for ((route, title, text) in listOf(
            Triple("overview", "Overview", "Your activity at a glance"),
            Triple("history", "History", "Your past workouts and classes"),
            Triple("settings", "Settings", "Your account and app settings"),
        )) {
            HomeActivity.navigateTo(activity, route)
            idle()
            val texts = ComposeTree.texts(activity)
            assertTrue("$route: $texts", texts.containsAll(listOf(title, text)))
            assertTrue(activity.navController.popBackStack())
            idle()
            assertEquals("main", activity.navController.currentDestination?.route)
        }
    }

    @Test
    fun browserRouteShowsTheActivitysUrlInAWebView() {
        val url = "https://example.org/terms"
        val activity = start(Intent(app, HomeActivity::class.java).putExtra("URL_CUSTOM", url))
        HomeActivity.navigateTo(activity, "browser")
        idle()
        val web = views(activity.window.decorView).filterIsInstance<WebView>().single()
        assertEquals(url, shadowOf(web).lastLoadedUrl)
    }
}
