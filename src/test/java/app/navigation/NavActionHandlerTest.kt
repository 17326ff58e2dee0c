/*
 * Taps home's entries in a resumed HomeActivity and checks what each one starts: an activity and
 * its extras, a broadcast, a move in home's own nav graph, or nothing. AppState from the main back
 * stack entry is changed between taps to steer branches such as rewards, branding colour and
 * raffle info. Intents are taken one at a time from Robolectric's shadow of the activity, and
 * broadcasts from the application's shadow.
 */
package app.navigation

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.uistate.OpenUrl
import backend.BackendStandIn
import com.zalnerix.App
import com.zalnerix.ComposeTree
import com.zalnerix.booking.ui.activities.BookingActivity
import com.zalnerix.chat.ui.activities.ScheduledVideoCallActivity
import com.zalnerix.chat.ui.fragments.ScheduledVideoCallFragment
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.diet.ui.activities.DietActivity
import com.zalnerix.facerecognition.ui.activities.FaceRecognitionActivity
import com.zalnerix.health.ui.activities.ManualRegisterWeightActivity
import com.zalnerix.health.ui.activities.RegisterWeightActivity
import com.zalnerix.home.HomeActivity
import com.zalnerix.icebreaker.activities.InitIcebreakerActivity
import com.zalnerix.inductionassistant.ui.activities.InductionAssistantActivity
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import com.zalnerix.qr.ui.QrActivity
import com.zalnerix.questionnaires.ui.activities.QuestionnairesActivity
import com.zalnerix.rewards.activities.RewardsActivity
import com.zalnerix.rewards.activities.RewardsRequestedActivity
import com.zalnerix.rewards.activities.RewardsTutorialActivity
import com.zalnerix.services.ui.activities.NavDetailsServicesActivity
import com.zalnerix.services.ui.activities.ServicesActivity
import com.zalnerix.settings.ui.SettingsActivity
import com.zalnerix.training.trainingsession.activity.TrainingActivity
import com.zalnerix.virtualclasses.ui.activity.VirtualClassesActivity
import com.zalnerix.workout.activities.CreateWorkoutActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import db.AppState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home's entries, each handing its action to home's handler (NavActionHandler kind 0). */
@RunWith(RobolectricTestRunner::class)
class NavActionHandlerTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Starting the backend first means it is up before HomeActivity's setup runs.
     */
    private val home = BackendStandIn.start().let { Robolectric.buildActivity(HomeActivity::class.java).setup().get() }
    /**
     * A getter, so each use fetches the AppState view model from the main back stack entry's
     * store, which returns the one instance kept for that entry.
     */
    private val appState get() = ViewModelProvider(home.navController.getBackStackEntry("main"))[AppState::class.java]

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    /** What a tap on home's entry [label] started, or null. */
    private fun tap(label: String): Intent? {
        shadowOf(Looper.getMainLooper()).idle()
        // The label is the failure message, naming the entry that was not found.
        assertTrue(label, ComposeTree.clickText(home, label))
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity removes the intent it returns, so each tap sees only what it started
        // and gets null when nothing was started.
        return shadowOf(home).nextStartedActivity
    }

    private fun opened(intent: Intent?): String {
        // The intent must resolve through the package manager, meaning the screen is declared in
        // the manifest.
        assertNotNull("a registered screen", app.packageManager.resolveActivity(intent!!, 0))
        return intent.component!!.className
    }

    /**
     * Actions of every broadcast the app has sent during the test, in the order sent.
     */
    private fun broadcasts() = shadowOf(app).broadcastIntents.map { it.action }

    @Test
    fun eachEntryOpensItsScreen() {
        // Rewards are enabled so both rewards entries open RewardsActivity rather than the
        // tutorial.
        appState.rewardsEnabled = true
        val screens = mapOf(
            "Services" to ServicesActivity::class, "QR code" to QrActivity::class, "Settings" to SettingsActivity::class,
            "Raffle" to WebViewActivity::class, "Induction assistant" to InductionAssistantActivity::class,
            "My rewards" to RewardsActivity::class, "Rewards" to RewardsActivity::class, "Training" to TrainingActivity::class,
            "Create workout" to CreateWorkoutActivity::class, "Manual weight" to ManualRegisterWeightActivity::class,
            "Register weight" to RegisterWeightActivity::class, "Icebreaker" to InitIcebreakerActivity::class,
            "Face recognition" to FaceRecognitionActivity::class, "Virtual classes" to VirtualClassesActivity::class,
            "Today's training" to TrainingActivity::class, "Workout list" to SelfAssignedWorkoutListActivity::class,
            "Questionnaires" to QuestionnairesActivity::class,
        )
        // Each pair is checked with its label as message, so a failure names the entry.
        for ((label, screen) in screens) assertEquals(label, screen.java.name, opened(tap(label)))
        // Contact scrolls home to its contact section, which no screen has
        assertNull(tap("Contact"))
        // The list holds exactly this one action, so none of the entries above sent a broadcast.
        assertEquals(listOf("com.Intelinova.TgApp.SCROLL_TO_CONTACT"), broadcasts())
    }

    @Test
    fun entriesHandTheirDataToTheirScreens() {
        val booking = tap("Class booking")
        assertEquals(BookingActivity::class.java.name, opened(booking))
        // Each screen's data is checked by type under its extra key.
        assertTrue(booking!!.getSerializableExtra("bookingActionData") is ScheduleData)
        val service = tap("Service booking")
        assertEquals(NavDetailsServicesActivity::class.java.name, opened(service))
        assertTrue(service!!.getParcelableExtra<BookingAction>("bookingAction") is BookingAction)
        val diet = tap("Diet")
        assertEquals(DietActivity::class.java.name, opened(diet))
        assertTrue(diet!!.getParcelableExtra<DietViewData>("dietDay") is DietViewData)
        val history = tap("Notifications")
        assertEquals(NotificationHistoryActivity::class.java.name, opened(history))
        // The default 0 differs from the expected -1, so passing proves the extra was put.
        assertEquals(-1, history!!.getIntExtra("idPush", 0))
        assertTrue(history.hasExtra("message"))
    }

    @Test
    fun onelinkAddressesLeaveTheAppAndOthersOpenTheWebViewInTheGymColour() {
        // An OpenUrl on this host is sent out as a plain ACTION_VIEW.
        NavActionHandler(appState, home, 0).invoke(OpenUrl("https://onelink.to/gym"))
        val link = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link!!.action)
        assertEquals("https://onelink.to/gym", link.dataString)
        // No component means an implicit intent, resolved by whatever app handles the address.
        assertNull(link.component)

        // The branding colour set here reaches the web view as its CUSTOM_COLOR extra.
        appState.branding.mainColor.intValue = 0xFF2E7D32.toInt()
        val page = tap("Web page")
        assertEquals(WebViewActivity::class.java.name, opened(page))
        // Other addresses stay inside the app, opened in WebViewActivity with the URL in
        // URL_CUSTOM.
        assertEquals("http://localhost:18080/api/", page!!.getStringExtra("URL_CUSTOM"))
        assertEquals(0xFF2E7D32.toInt(), page.getIntExtra("CUSTOM_COLOR", 0))
    }

    @Test
    fun theRaffleOpensTheMembersRaffleInTheWebView() {
        appState.userId.set(42L)
        appState.navBundle = AppState.NavBundle(AppState.RaffleInfo(1700L))
        // The user id 42 and the RaffleInfo timestamp 1700 become the idUser and timestamp query
        // parameters.
        assertEquals("http://localhost:18080/api/raffle?idUser=42&timestamp=1700", tap("Raffle")!!.getStringExtra("URL_CUSTOM"))
    }

    @Test
    fun rewardsEntriesOpenTheTutorialWhileTheGymHasNoRewards() {
        // With rewards off, every rewards entry opens the tutorial flagged to show before the
        // rewards.
        appState.rewardsEnabled = false
        for (label in listOf("My rewards", "Rewards", "Redeem a reward")) {
            val tutorial = tap(label)
            assertEquals(RewardsTutorialActivity::class.java.name, opened(tutorial))
            assertTrue(tutorial!!.getBooleanExtra("openBeforeRewards", false))
        }

        appState.rewardsEnabled = true
        // My rewards passes rewards as specificNavigation, while Rewards passes an empty one.
        assertEquals("rewards", tap("My rewards")!!.getStringExtra("specificNavigation"))
        assertEquals("", tap("Rewards")!!.getStringExtra("specificNavigation"))
        val requested = tap("Redeem a reward")
        // Redeem a reward opens the requested screen with a RedeemViewData.
        assertEquals(RewardsRequestedActivity::class.java.name, opened(requested))
        assertTrue(requested!!.getSerializableExtra("rewardRequestedNavKey") is RedeemViewData)
        // the tutorial entry opens it after the rewards, whatever the gym offers
        val afterRewards = tap("Rewards tutorial")
        assertEquals(RewardsTutorialActivity::class.java.name, opened(afterRewards))
        assertFalse(afterRewards!!.getBooleanExtra("openBeforeRewards", true))
    }

    @Test
    fun tabEntriesMoveHomesGraphByBroadcast() {
        // These entries start no activity; home's own controller moves to the route, and popping
        // returns to main for the next tap.
        for ((label, route) in listOf("My chats" to "chat", "Profile" to "profile", "Shop" to "shop")) {
            assertNull(tap(label))
            assertEquals(label, route, home.navController.currentDestination?.route)
            assertTrue(home.navController.popBackStack())
        }
        // Each tab entry also sends its NAV_TO broadcast, in tap order; orEmpty covers broadcasts
        // without an action.
        assertEquals(
            listOf("com.Intelinova.TgApp.NAV_TO_CHAT", "com.Intelinova.TgApp.NAV_TO_PROFILE", "com.Intelinova.TgApp.NAV_TO_SHOP"),
            broadcasts().filter { "NAV_TO" in it.orEmpty() },
        )
    }

    @Test
    fun scheduledVideoCallHandsTheBookingToItsGraph() {
        // The intent from the tap is fed into the activity it names, to see where its extras go.
        val intent = tap("Scheduled video call")!!
        assertEquals(ScheduledVideoCallActivity::class.java.name, opened(intent))
        val call = Robolectric.buildActivity(ScheduledVideoCallActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The primary navigation fragment of the nav host is the graph's current destination, here
        // its start.
        val start = call.supportFragmentManager.findFragmentById(com.zalnerix.R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment
        assertTrue(start is ScheduledVideoCallFragment)
        // The booking from the tap reaches that fragment's arguments under bookingAction.
        assertNotNull(start!!.requireArguments().getParcelable<BookingAction>("bookingAction"))
    }
}
