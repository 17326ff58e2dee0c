/*
 * Calls DispatchLambda with various kinds and receivers and checks the effect each one produces.
 * The cases are navigation options and the back stack on the home screen, refreshes on resume for
 * two view models, the destination after two-factor setup, an activity result with picked
 * exercises, result dialogs on the shop and data access screens, and the AppFit screen's primary
 * action. Each call passes the kind number and the object it acts on, then invokes the returned
 * lambda with the input that kind expects. The screens are real activities and fragments built
 * through Robolectric, so fragment dialogs are looked up by tag after pending transactions have
 * run.
 */
package app.ui.callbacks

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navOptions
import androidx.test.core.app.ApplicationProvider
import app.viewmodel.HomeViewModel
import biometric.UserInvitedCorporateState
import biometric.UserInvitedCorporateViewModel
import Nc.LoginDestination
import com.zalnerix.home.HomeActivity
import com.zalnerix.login.fragment.ConfigVerifyAccess2faFragment
import com.zalnerix.common.entities.api.settings.UserInvitedCorporateData
import com.zalnerix.common.entities.api.settings.UserInvitedCorporateDataList
import healthconnect.HealthConnectManager
import healthconnect.standin.HealthConnectClientStandIn
import data.AppConfig
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.profile.ui.activities.AppFitSyncActivity
import com.zalnerix.profile.ui.fragments.AppFitFragment
import com.zalnerix.settings.ui.DataAccessSettingsFragment
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import na.ResultDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Runs what a test left queued on the main thread, so that no later test inherits it. */
    @org.junit.After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * HomeActivity is made with its constructor and not launched; only its navController is used,
     * set to a graph of three compose routes that starts at today.
     */
    private fun homeWithGraph(): HomeActivity {
        val home = HomeActivity()
        home.navController = NavHostController(app).apply {
            // A ComposeNavigator must be registered before a graph of composable destinations can
            // be set.
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "today") {
                composable("today") {}
                composable("plans") {}
                composable("profile") {}
            }
        }
        return home
    }

    @Test
    fun bottomNavigationPopsToTheStartSingleTopAndRestoresState() {
        val home = homeWithGraph()
        // navOptions runs the lambda on its builder and returns the finished options.
        val options = navOptions { DispatchLambda(4, home).invoke(this) }
        // popUpTo points at the graph's start destination, which is looked up by route.
        assertEquals(home.navController.graph.findNode("today")!!.id, options.popUpToId)
        assertFalse(options.isPopUpToInclusive())
        assertTrue(options.shouldPopUpToSaveState())
        assertTrue(options.shouldLaunchSingleTop())
        assertTrue(options.shouldRestoreState())

        // the home's section navigation goes through it: one copy of each section above the start
        HomeActivity.navigateTo(home, "plans")
        HomeActivity.navigateTo(home, "profile")
        // A second navigation to the current route adds no copy, because the options are
        // single-top.
        HomeActivity.navigateTo(home, "profile")
        val routes = home.navController.currentBackStack.value.mapNotNull { it.destination.route }
        // mapNotNull drops entries without a route, such as the graph's own.
        assertEquals(listOf("today", "profile"), routes)
    }

    @Test
    fun resumeRefreshesTheHomeSections() {
        val viewModel = HomeViewModel(HealthConnectManager(app, HealthConnectClientStandIn(app)))
        assertTrue(viewModel.state.value.loading)
        // ON_RESUME starts the refresh, and idling runs the work that lands on the main thread.
        DispatchLambda(26, viewModel).invoke(Lifecycle.Event.ON_RESUME)
        shadowOf(Looper.getMainLooper()).idle()
        // Health Connect (the stand-in) grants the app's permissions: the sections end loading and show
        assertFalse(viewModel.state.value.loading)
        assertTrue(viewModel.state.value.showAll)
    }

    @Test
    fun resumeLoadsTheCompanyInvitations() {
        // The backend is started here because this test reads from it.
        backend.BackendStandIn.start()
        val invited = listOf(UserInvitedCorporateData("Ana", "ana@example.com"))
        // The invitations that the backend returns for the settings request.
        backend.BackendStandIn.settingsRoutes.invited = UserInvitedCorporateDataList(invited)
        val viewModel = org.koin.core.context.GlobalContext.get().get<UserInvitedCorporateViewModel>()
        DispatchLambda(21, viewModel).invoke(Lifecycle.Event.ON_RESUME)
        // Polls up to 200 times with 20 ms sleeps, so about four seconds at most, and idles the
        // main looper each time so that results delivered there are applied.
        repeat(200) { if ((viewModel.stateFlow.value as UserInvitedCorporateState).loading) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        // Once loading is done, the state holds exactly the returned invitations, with both flags
        // false.
        assertEquals(UserInvitedCorporateState(invited, false, false), viewModel.stateFlow.value)
    }

    @Test
    fun twoFactorGoesToInductionOnlyWhileOnboardingIsOpen() {
        val fragment = ConfigVerifyAccess2faFragment()
        // The fragment is added without a container and committed at once, so its view model
        // exists before the test uses it.
        val activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        // config is the view model's appConfig, changed by replacing its onBoardingState with
        // edited copies.
        val config = fragment.viewModel.appConfig
        config.onBoardingState = config.onBoardingState.copy(isActiveOnBoarding = true)
        DispatchLambda(8, fragment).invoke(true)
        // With onboarding active and the input true, the destination is INDUCTION.
        assertEquals(LoginDestination.INDUCTION, fragment.viewModel.destination.value)
        // Onboarding stays active but is now also answered, and the input is false; the
        // destination then becomes HOME.
        config.onBoardingState = config.onBoardingState.copy(isAnsweredOnBoarding = true)
        DispatchLambda(8, fragment).invoke(false)
        assertEquals(LoginDestination.HOME, fragment.viewModel.destination.value)
    }

    @Test
    fun pickedExercisesGoBackAsTheResult() {
        val activity = Robolectric.buildActivity(com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity::class.java).setup().get()
        // One picked item, given as an empty Bundle.
        DispatchLambda(99, activity).invoke(listOf(android.os.Bundle()))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The picked items come back as a parcelable list under ADD_EXERCISES_KEY.
        assertEquals(1, shadowOf(activity).resultIntent.getParcelableArrayListExtra<android.os.Bundle>("ADD_EXERCISES_KEY")!!.size)
        assertTrue(activity.isFinishing)
    }

    /**
     * Hosts the fragment in a fresh activity's content container and commits at once, so its view
     * and binding exist when it is returned.
     */
    private fun <F : Fragment> attach(fragment: F): F {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun dialog(fragment: Fragment, tag: String): ResultDialogFragment? {
        // Running pending transactions first lets findFragmentByTag see a dialog that was shown
        // just before.
        fragment.parentFragmentManager.executePendingTransactions()
        return fragment.parentFragmentManager.findFragmentByTag(tag) as ResultDialogFragment?
    }

    @Test
    fun aShopPageErrorOffersARetryAndNoErrorShowsNothing() {
        val food = com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto(3, "Food")
        val extras = android.content.Intent().putExtra("categorySelected", food)
            .putExtra("categories", com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto(listOf(food)))
        // The activity reads its arguments from the intent extras and hosts CategoriesShopFragment
        // as its first fragment.
        val shop = Robolectric.buildActivity(com.zalnerix.shop.ui.activities.CategoriesShopActivity::class.java, extras).setup().get()
            .supportFragmentManager.fragments.first() as CategoriesShopFragment
        var retried = 0
        // retry is replaced so the test can count calls instead of reloading.
        shop.retry = { retried++ }
        // Every load state is not loading and has no error.
        val fine = LoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false))
        // CombinedLoadStates takes refresh, prepend, append, the source states and null for the
        // mediator.
        DispatchLambda(25, shop).invoke(CombinedLoadStates(fine.refresh, fine.prepend, fine.append, fine, null))
        // With no error anywhere, no dialog exists under the retry tag.
        assertNull(dialog(shop, "TRY_AGAIN_DIALOG"))

        val failed = LoadState.Error(RuntimeException("offline"))
        // Only append fails here, and that alone shows the dialog.
        DispatchLambda(25, shop).invoke(CombinedLoadStates(fine.refresh, fine.prepend, failed, fine, null))
        val data = dialog(shop, "TRY_AGAIN_DIALOG")!!.resultData!!
        assertEquals(LevelResultScreen.ERROR, data.level)
        assertEquals("The shop could not be loaded.", data.text1)
        // The dialog's first action calls the fragment's retry.
        data.listener1!!.invoke()
        assertEquals(1, retried)
    }

    @Test
    fun aDataAccessResultShowsSuccessWithItsCloseActionOrAnError() {
        val settings = attach(DataAccessSettingsFragment())
        // A result of true brings a success dialog under RESULT_UPDATE_PASSWORD.
        DispatchLambda(23, settings).invoke(true)
        val success = dialog(settings, "RESULT_UPDATE_PASSWORD")!!.resultData!!
        assertEquals(LevelResultScreen.SUCCESS, success.level)
        // The success dialog's close action and its first action are the same lambda.
        assertTrue(success.closeAction === success.listener1)
        // The progress indicator is hidden after this result.
        assertEquals(android.view.View.GONE, settings.binding.progress.visibility)

        // The first dialog is removed at once, so the lookup below finds the new dialog and not
        // the old one with the same tag.
        dialog(settings, "RESULT_UPDATE_PASSWORD")!!.dismissNow()
        DispatchLambda(23, settings).invoke(false)
        val error = dialog(settings, "RESULT_UPDATE_PASSWORD")!!.resultData!!
        assertEquals(LevelResultScreen.ERROR, error.level)
        // The error dialog has no first action.
        assertNull(error.listener1)
    }

    @Test
    fun theAppFitScreenGetsItsButtonsFromItsActivity() {
        val activity = Robolectric.buildActivity(AppFitSyncActivity::class.java).setup().get()
        // The activity hosts exactly one fragment, an AppFitFragment.
        val fragment = activity.supportFragmentManager.fragments.single() as AppFitFragment
        // The activity set onPrimaryAction, and invoking it makes the activity finish with
        // RESULT_OK.
        fragment.onPrimaryAction!!.invoke()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
