package app.navigation

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui.actions.NavigationLambda2
import app.uistate.Back
import app.uistate.BookingClick
import app.uistate.BookingConfirm
import app.uistate.Close
import app.uistate.Confirm
import app.uistate.Delete
import app.uistate.Dismiss
import app.uistate.Edit
import app.uistate.Filter
import app.uistate.Logout
import app.uistate.OpenId
import app.uistate.OpenUrl
import app.uistate.Profile
import app.uistate.Refresh
import app.uistate.Reload
import app.uistate.Search
import app.uistate.SelectId
import app.uistate.Share
import app.uistate.ShowDiet
import app.uistate.ShowRedeem
import app.uistate.ShowSchedule
import app.uistate.Sort
import com.zalnerix.App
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
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import db.AppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavActionHandlerTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    private val appState = AppState(app)

    /** Runs what a test left queued on the main thread, so that no later test inherits it. */
    @org.junit.After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    /** What handling [action] from the home screen started: the next activity, or null. */
    private fun handle(action: Any?): Intent? {
        NavActionHandler(home, 0, appState).invoke(action)
        return shadowOf(home).nextStartedActivity
    }

    private fun opened(intent: Intent?): String {
        assertNotNull("a registered screen", app.packageManager.resolveActivity(intent!!, 0))
        return intent.component!!.className
    }

    private fun broadcasts() = shadowOf(app).broadcastIntents.map { it.action }

    @Test
    fun eachProducedActionOpensItsScreen() {
        appState.rewardsEnabled = true
        val screens = mapOf(
            6 to ServicesActivity::class, 7 to QrActivity::class, 8 to SettingsActivity::class,
            9 to WebViewActivity::class, 10 to InductionAssistantActivity::class, 11 to RewardsActivity::class,
            13 to RewardsActivity::class, 14 to TrainingActivity::class, 15 to CreateWorkoutActivity::class,
            16 to ManualRegisterWeightActivity::class, 17 to RegisterWeightActivity::class,
        )
        for ((index, screen) in screens) {
            NavigationLambda2(index, NavActionHandler(home, 0, appState)).invoke()
            assertEquals("index $index", screen.java.name, opened(shadowOf(home).nextStartedActivity))
        }
        // index 12 (Next) scrolls home to the contact section
        NavigationLambda2(12, NavActionHandler(home, 0, appState)).invoke()
        assertNull(shadowOf(home).nextStartedActivity)
        assertEquals(listOf("com.Intelinova.TgApp.SCROLL_TO_CONTACT"), broadcasts())
    }

    @Test
    fun actionsWithoutAProducerOpenTheirScreensWithTheirData() {
        val simple = mapOf(
            Back.INSTANCE to InitIcebreakerActivity::class, Refresh.INSTANCE to FaceRecognitionActivity::class,
            Delete.INSTANCE to VirtualClassesActivity::class, Share.INSTANCE to TrainingActivity::class,
            Search.INSTANCE to SelfAssignedWorkoutListActivity::class, Logout.INSTANCE to QuestionnairesActivity::class,
        )
        for ((action, screen) in simple) assertEquals(screen.java.name, opened(handle(action)))

        val workout = handle(OpenId("w7"))
        assertEquals(SeeWorkoutActivity::class.java.name, opened(workout))
        assertEquals("w7", workout!!.getStringExtra("workoutId"))
        assertEquals(0, workout.getIntExtra("destination", -1))

        val program = handle(SelectId("p3"))
        assertEquals(ProgramsActivity::class.java.name, opened(program))
        assertEquals("p3", program!!.getStringExtra("programId"))

        val schedule = ScheduleData()
        val booking = handle(ShowSchedule(schedule))
        assertEquals(BookingActivity::class.java.name, opened(booking))
        assertSame(schedule, booking!!.getSerializableExtra("bookingActionData"))

        val bookingAction = BookingAction()
        val service = handle(BookingClick(bookingAction))
        assertEquals(NavDetailsServicesActivity::class.java.name, opened(service))
        assertSame(bookingAction, service!!.getParcelableExtra("bookingAction"))

        val call = handle(BookingConfirm(bookingAction))
        assertEquals(ScheduledVideoCallActivity::class.java.name, opened(call))
        assertSame(bookingAction, call!!.getParcelableExtra("bookingAction"))

        val diet = DietViewData()
        val dietScreen = handle(ShowDiet(diet))
        assertEquals(DietActivity::class.java.name, opened(dietScreen))
        assertSame(diet, dietScreen!!.getParcelableExtra("dietDay"))

        val history = handle(Reload.INSTANCE)
        assertEquals(NotificationHistoryActivity::class.java.name, opened(history))
        assertEquals(-1, history!!.getIntExtra("idPush", 0))
        assertTrue(history.hasExtra("message"))
    }

    @Test
    fun onelinkAddressesLeaveTheAppAndOthersOpenTheWebViewInTheGymColour() {
        val link = handle(OpenUrl("https://onelink.to/gym"))
        assertEquals(Intent.ACTION_VIEW, link!!.action)
        assertEquals("https://onelink.to/gym", link.dataString)
        assertNull(link.component)

        appState.branding.mainColor.intValue = 0xFF2E7D32.toInt()
        val page = handle(OpenUrl("https://gym.example/terms"))
        assertEquals(WebViewActivity::class.java.name, opened(page))
        assertEquals("https://gym.example/terms", page!!.getStringExtra("URL_CUSTOM"))
        assertEquals(0xFF2E7D32.toInt(), page.getIntExtra("CUSTOM_COLOR", 0))
    }

    @Test
    fun closeOpensTheMembersRaffleInTheWebView() {
        appState.userId.set(42L)
        appState.navBundle = AppState.NavBundle(AppState.RaffleInfo(1700L))
        val page = handle(Close.INSTANCE)
        assertEquals(WebViewActivity::class.java.name, opened(page))
        assertEquals("http://localhost:18080/api/raffle?idUser=42&timestamp=1700", page!!.getStringExtra("URL_CUSTOM"))
    }

    @Test
    fun rewardsActionsOpenTheTutorialWhileTheGymHasNoRewards() {
        val redeem = RedeemViewData()
        appState.rewardsEnabled = false
        for (action in listOf(Profile.INSTANCE, Dismiss.INSTANCE, ShowRedeem(redeem))) {
            val tutorial = handle(action)
            assertEquals(RewardsTutorialActivity::class.java.name, opened(tutorial))
            assertTrue(tutorial!!.getBooleanExtra("openBeforeRewards", false))
        }

        appState.rewardsEnabled = true
        val rewards = handle(Profile.INSTANCE)
        assertEquals("rewards", rewards!!.getStringExtra("specificNavigation"))
        assertEquals("", handle(Dismiss.INSTANCE)!!.getStringExtra("specificNavigation"))
        val requested = handle(ShowRedeem(redeem))
        assertEquals(RewardsRequestedActivity::class.java.name, opened(requested))
        assertSame(redeem, requested!!.getSerializableExtra("rewardRequestedNavKey"))
        // Confirm opens the tutorial after the rewards, whatever the gym offers
        val afterRewards = handle(Confirm())
        assertEquals(RewardsTutorialActivity::class.java.name, opened(afterRewards))
        assertFalse(afterRewards!!.getBooleanExtra("openBeforeRewards", true))
    }

    @Test
    fun tabActionsAskHomeByBroadcast() {
        for (action in listOf(Filter.INSTANCE, Sort.INSTANCE, Edit.INSTANCE)) assertNull(handle(action))
        assertEquals(
            listOf("com.Intelinova.TgApp.NAV_TO_CHAT", "com.Intelinova.TgApp.NAV_TO_PROFILE", "com.Intelinova.TgApp.NAV_TO_SHOP"),
            broadcasts(),
        )
    }

    @Test
    fun scheduledVideoCallHandsTheBookingToItsGraph() {
        val bookingAction = BookingAction()
        val intent = handle(BookingConfirm(bookingAction))!!
        val call = Robolectric.buildActivity(ScheduledVideoCallActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val start = call.supportFragmentManager.findFragmentById(com.zalnerix.R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment
        assertTrue(start is ScheduledVideoCallFragment)
        assertNotNull(start!!.requireArguments().getParcelable<BookingAction>("bookingAction"))
    }
}
