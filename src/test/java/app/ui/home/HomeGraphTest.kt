/*
 * Launches HomeActivity under Robolectric and walks its navigation graph. It covers the start
 * route, the menu and its sections, the menu's browser, the resume card, and the profile tab with
 * its photo flow. start builds the activity from the launcher intent by default and drains the
 * main looper. click asserts that a text was found and clicked in the Compose tree, then drains
 * again, so every check sees the settled UI. Launched activities are read from the shadow
 * activity's queue of started intents. Results for activities started for a result are fed back
 * with receiveResult.
 */
package app.ui.home

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.home.state.HomeProgramResumeState
import app.home.state.HomeWorkoutV2ResumeState
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.App
import com.zalnerix.ComposeTree
import com.zalnerix.common.entities.api.home.ProgramResumeData
import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import com.zalnerix.healthconnect.ui.activities.SyncWithHealthConnectActivity
import com.zalnerix.healthtest.ui.HealthTestActivity
import com.zalnerix.home.HomeActivity
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity
import config.AppConfig
import crop.CropActivity
import Yc.ProfileScreenViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home's graph (HomeScreenContent id 1, WorkoutActionLambda id 10): its menu, the routes the menu opens, the resume card and the profile tab. */
@RunWith(RobolectricTestRunner::class)
class HomeGraphTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The default intent is the package's launch intent; !! fails the test if the package has
     * none.
     */
    private fun start(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get().also { idle() }

    /**
     * The clicked text is the failure message, and the idle afterwards lets navigation and
     * recomposition finish.
     */
    private fun HomeActivity.click(text: String) = assertTrue(text, ComposeTree.clickText(this, text)).also { idle() }

    /**
     * Collects v and all its descendants depth first, each parent before its children; a view that
     * is not a group yields only itself.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @Test
    fun launcherOpensTheHomeScreenAtTheGraphsStart() {
        val activity = start()
        assertEquals("main", activity.navController.currentDestination?.route)
        // the start destination is the home screen, HomeScreenContent id 0
        assertTrue(FirebaseAnalytics.getInstance(activity).events.any { it.first == "View_HomeScreen" })
        // The tree's texts are the failure message, so a miss shows what was on screen.
        assertTrue(ComposeTree.texts(activity).toString(), "Today" in ComposeTree.texts(activity))
    }

    @Test
    fun theMenuOpensEachSectionAndBackReturnsToIt() {
        val activity = start()
        activity.click("Menu")
        assertEquals("menu", activity.navController.currentDestination?.route)
        for ((route, title, text) in listOf(
            Triple("overview", "Overview", "Your activity at a glance"),
            Triple("history", "History", "Your past workouts and classes"),
            Triple("settings", "Settings", "Your account and app settings"),
        )) {
            // Each menu entry is clicked by its route text; back must return to menu before the
            // next entry is tried.
            activity.click(route)
            val texts = ComposeTree.texts(activity)
            assertTrue("$route: $texts", texts.containsAll(listOf(title, text)))
            // Back goes through the dispatcher as a system back press would, and idle lets the pop
            // finish before the route is read.
            activity.onBackPressedDispatcher.onBackPressed()
            idle()
            assertEquals("menu", activity.navController.currentDestination?.route)
        }
        // Close and Back of the menu go home
        activity.click("Close")
        assertEquals("main", activity.navController.currentDestination?.route)
        activity.click("Menu")
        activity.click("Back")
        assertEquals("main", activity.navController.currentDestination?.route)
    }

    @Test
    fun theMenusBrowserShowsTheActivitysUrlInAWebView() {
        val url = "https://example.org/terms"
        // The URL_CUSTOM extra carries the address that the menu's browser route loads.
        val activity = start(Intent(app, HomeActivity::class.java).putExtra("URL_CUSTOM", url))
        activity.click("Menu")
        activity.click("browser")
        // single() fails unless the view tree holds exactly one WebView.
        val web = views(activity.window.decorView).filterIsInstance<WebView>().single()
        assertEquals(url, shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun theResumeCardOpensTheWorkoutOrProgramToResume() {
        val activity = start()
        // Koin's HomeViewModel for this activity; the test sets its stateFlow directly to drive
        // the resume card.
        val resume = activity.getViewModel<app.home.state.HomeViewModel>()
        // Before any resume state is set, no text starting with Resume is shown.
        assertFalse(ComposeTree.texts(activity).any { it.startsWith("Resume") })
        resume.stateFlow.value = HomeWorkoutV2ResumeState(WorkoutV2ResumeData("w7"))
        idle()
        activity.click("Resume your workout")
        val workout = shadowOf(activity).nextStartedActivity
        assertEquals(SeeWorkoutActivity::class.java.name, workout.component?.className)
        assertEquals("w7", workout.getStringExtra("workoutId"))
        // The workout opens with destination 0; the default of -1 makes a missing extra fail the
        // check.
        assertEquals(0, workout.getIntExtra("destination", -1))
        resume.stateFlow.value = HomeProgramResumeState(ProgramResumeData("p3"))
        idle()
        activity.click("Resume your program")
        val program = shadowOf(activity).nextStartedActivity
        assertEquals(ProgramsActivity::class.java.name, program.component?.className)
        assertEquals("p3", program.getStringExtra("programId"))
    }

    @Test
    fun theProfileTabReloadsAndOpensItsSectionsPagesAndANewPhoto() {
        // Set before start, so the profile has a first and last name to show after the photo flow.
        GlobalContext.get().get<AppConfig>().user = AppConfig.User("Ana", "Ruiz")
        val activity = start()
        activity.click("Profile")
        assertEquals("profile", activity.navController.currentDestination?.route)
        // The profile view model is scoped to the current back stack entry, and it must have
        // finished loading once the tab is shown.
        assertFalse(ViewModelProvider(activity.navController.currentBackStackEntry!!)[ProfileScreenViewModel::class.java].isLoading.value)
        activity.click("Weight history")
        val section = shadowOf(activity).nextStartedActivity
        assertEquals(HealthTestActivity::class.java.name, section.component?.className)
        assertEquals(ProfileTabCustomizationType.WEIGING_HISTORY, (section.getSerializableExtra("healthTestArguments") as HealthTestArguments).type)
        activity.click("Gym web page")
        // The gym page opens as a URL_CUSTOM intent whose address carries a token query parameter.
        assertTrue(shadowOf(activity).nextStartedActivity.getStringExtra("URL_CUSTOM")!!.startsWith("http://localhost:18080/api/custom/0?token="))
        activity.click("Health Connect")
        assertEquals(SyncWithHealthConnectActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // the photo taken is cropped, then shown with the member's name
        activity.click("Profile photo")
        val camera = shadowOf(activity).nextStartedActivityForResult
        // The camera result carries a 40 by 30 bitmap under data, which the screen then sends on
        // to cropping.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)))
        idle()
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CropActivity::class.java.name, crop.intent.component?.className)
        // The crop result returns the crop intent's own data URI, after which the profile shows
        // the name set above.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().setData(crop.intent.data))
        idle()
        assertTrue(ComposeTree.texts(activity).toString(), "Ana Ruiz" in ComposeTree.texts(activity))
    }
}
