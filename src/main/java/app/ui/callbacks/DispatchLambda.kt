/*
 * Runs one-argument callbacks for many screens through one class: invoke casts its argument and
 * target according to kind and runs the body that kind selects. Lifecycle kinds go to
 * onLifecycleEvent, which on resume starts a screen's load in the scope FragmentViewModels.scopeOf
 * gives for that ViewModel. Boolean kinds go to onToggled. The remaining kinds set navigation
 * options and argument types, select accounts and country codes, handle QR, image and paging
 * results, open web booking pages and return chosen exercises. Each body casts target and the
 * argument to the types its kind expects, so a kind paired with the wrong object fails with a
 * ClassCastException at that cast.
 */
package app.ui.callbacks

import Ae.InfoLoad
import Ae.InfoViewModel
import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState.Error
import com.journeyapps.barcodescanner.ScanIntentResult

import Fe.ListingLoad
import Fe.ListingViewModel

import Gb.ListScreenLoad
import Gb.ListScreenState
import Gb.ListScreenViewModel
import Gb.OverviewLoad
import Gb.OverviewViewModel

import Id.UserInvitedCorporateLoad
import biometric.UserInvitedCorporateViewModel

import Lc.PhoneInputFragment

import Ma.ImageRequest
import Ma.ImageShape

import icebreaker.IcebreakerLoad
import icebreaker.IcebreakerState
import icebreaker.IcebreakerViewModel

import Nc.LoginDestination

import Nd.SaveAssistantConfig

import Rc.RouteArgument

import S8.FragmentAction

import Xd.RetryDialogAction

import Yc.ProfileScreenLoad
import Yc.ProfileScreenViewModel

import Yd.StoreDataLoad
import Yd.StoreItemsLoad
import Yd.StoreStatusLoad
import Yd.StoreViewModel

import Zc.AppFitSyncBinding

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.lifecycle.Lifecycle

import b.ScanCallback

import cd.AppFitSyncAction

import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import com.zalnerix.common.entities.uimodel.services.BookWebDestination
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.home.HomeActivity
import com.zalnerix.inductionassistant.ui.fragments.InductionAssistantListFragment
import com.zalnerix.login.fragment.AccountSelectorFragment
import com.zalnerix.login.fragment.ConfigVerifyAccess2faFragment
import com.zalnerix.login.fragment.TermsConditionsFragment
import com.zalnerix.profile.ui.activities.AppFitSyncActivity
import com.zalnerix.profile.ui.fragments.AppFitFragment
import com.zalnerix.services.ui.activities.ServicesActivity
import com.zalnerix.settings.ui.AssistantConfigFragment
import com.zalnerix.settings.ui.DataAccessSettingsFragment
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity

import fe.RefreshableViewModel

import i1.FragmentViewModels

import ib.SummaryLoad
import ib.SummaryViewModel

import app.ui3.AppUtils

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.cancelChildren

import l5.UrlBuilder

import ld.ClassDetailLoad
import ld.ClassDetailState
import ld.ClassDetailViewModel
import ld.ClassesLoad
import ld.ClassesViewModel
import ld.ProcessQrResult
import ld.QrResultState
import ld.QrResultViewModel

import na.ResultDialogFragment

import o2.NavGraph

import wc.ScreenLoad
import wc.ScreenViewModel

import yd.SectionLoad
import yd.SectionViewModel

/**
 * Single-argument callback whose body is chosen by [kind].
 *
 * @param kind Selects which callback body runs.
 * @param target The object the selected body acts on.
 */
class DispatchLambda(
    val kind: Int,
    val target: Any,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Handles kinds 0, 1, 2, 3, 5, 12, 17, 18, 19, 21, 24, 26 and 27, and any other kind that
     * reaches it through the else branch; from invoke that is only 28. For most kinds only
     * ON_RESUME does anything, so the screen's data reloads every time it returns to the
     * foreground, not only when it is first created. Kind 18 also reacts to ON_PAUSE.
     */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        val this_ = target as SummaryViewModel
                        // Starts the summary load through AppUtils.asyncWithStart without setting
                        // a loading state first, unlike kinds 1, 3, 17, 18 and 21.
                        AppUtils.asyncWithStart(FragmentViewModels.scopeOf(this_), null, null, SummaryLoad(this_, null), 3)
                    }

                    else -> {}
                }
            }

            1 -> {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        val this_ = target as ListScreenViewModel
                        // The loading state is written before the launch, so observers see it at
                        // once rather than only after the coroutine has started.
                        this_.uiState.value = ListScreenState(true)
                        AppUtils.asyncWithStart(FragmentViewModels.scopeOf(this_), null, null, ListScreenLoad(this_, null), 3)
                    }

                    else -> {}
                }
            }

            2 -> {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        val this_ = target as OverviewViewModel
                        AppUtils.asyncWithStart(FragmentViewModels.scopeOf(this_), null, null, OverviewLoad(this_, null), 3)
                    }

                    else -> {}
                }
            }

            3 -> {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        val this_ = target as IcebreakerViewModel
                        // As with kind 1, the loading state is published before the load starts.
                        this_.uiState.value = IcebreakerState(true)
                        AppUtils.asyncWithStart(FragmentViewModels.scopeOf(this_), null, null, IcebreakerLoad(this_, null), 3)
                    }

                    else -> {}
                }
            }

            5 -> {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        val this_ = target as ScreenViewModel
                        AppUtils.asyncWithStart(FragmentViewModels.scopeOf(this_), null, null, ScreenLoad(this_, null), 3)
                    }

                    else -> {}
                }
            }

            12 -> {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        val this_ = target as ProfileScreenViewModel
                        AppUtils.asyncWithStart(
                            FragmentViewModels.scopeOf(this_),
                            null,
                            null,
                            ProfileScreenLoad(this_, false, null, null, null),
                            3,
                        )
                    }

                    else -> {}
                }
            }

            17 -> {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        val this_ = target as ClassDetailViewModel
                        // A new ClassDetailState replaces the old one, so every field not passed
                        // here takes that class's default value rather than keeping its earlier
                        // value.
                        this_.uiState.value = ClassDetailState(isLoading = true)
                        AppUtils.asyncWithStart(FragmentViewModels.scopeOf(this_), null, null, ClassDetailLoad(this_, null), 3)
                    }

                    else -> {}
                }
            }

            18 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val this_ = target as ClassesViewModel
                    // updateState(true) runs before the launch, which keeps the same loading-first
                    // order as the other kinds.
                    this_.updateState(true)
                    AppUtils.asyncWithStart(FragmentViewModels.scopeOf(this_), null, null, ClassesLoad(this_, null), 3)
                }
                // ON_PAUSE cancels and clears the timer, and a load still running, so that nothing
                // reloads while the screen is paused. The next resume starts from a null timer.
                if (event == Lifecycle.Event.ON_PAUSE) {
                    val this_ = target as ClassesViewModel
                    this_.countDownTimer?.cancel()
                    this_.countDownTimer = null
                    // cancelChildren cancels every child job of that scope's Job, not just
                    // ClassesLoad, so any other coroutine this ViewModel runs in the same scope
                    // also stops. The scope itself stays active and can be used again on the next
                    // resume.
                    FragmentViewModels.scopeOf(this_).coroutineContext.cancelChildren()
                }
            }

            19 -> {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        val this_ = target as SectionViewModel
                        AppUtils.asyncWithStart(FragmentViewModels.scopeOf(this_), null, null, SectionLoad(this_, null), 3)
                    }

                    else -> {}
                }
            }

            21 -> {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        val this_ = target as UserInvitedCorporateViewModel
                        this_.updateState(true)
                        AppUtils.asyncWithStart(
                            FragmentViewModels.scopeOf(this_),
                            null,
                            null,
                            UserInvitedCorporateLoad(this_, null),
                            3,
                        )
                    }

                    else -> {}
                }
            }

            24 -> {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        val this_ = target as StoreViewModel
                        // The three store loads are separate launches, and nothing here sets the
                        // order in which their results arrive.
                        AppUtils.asyncWithStart(FragmentViewModels.scopeOf(this_), null, null, StoreDataLoad(this_, null), 3)
                        AppUtils.asyncWithStart(FragmentViewModels.scopeOf(this_), null, null, StoreItemsLoad(this_, null), 3)
                        AppUtils.asyncWithStart(FragmentViewModels.scopeOf(this_), null, null, StoreStatusLoad(this_, null), 3)
                    }

                    else -> {}
                }
            }

            26 -> {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        val this_ = target as RefreshableViewModel
                        // Unlike the other kinds, this one calls refresh() instead of launching a
                        // load itself.
                        this_.refresh()
                    }

                    else -> {}
                }
            }

            27 -> {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        val this_ = target as InfoViewModel
                        AppUtils.asyncWithStart(FragmentViewModels.scopeOf(this_), null, null, InfoLoad(this_, null), 3)
                    }

                    else -> {}
                }
            }

            else -> {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // From invoke this branch runs only for kind 28. Any other kind that
                        // reaches it fails the cast unless target is a ListingViewModel.
                        val this_ = target as ListingViewModel
                        AppUtils.asyncWithStart(FragmentViewModels.scopeOf(this_), null, null, ListingLoad(this_, null), 3)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Handles the boolean kinds 8 and 22, and kind 23 through the else branch. Kind 8 ignores the
     * value of on.
     */
    fun onToggled(on: Boolean) {
        when (kind) {
            8 -> {
                val this_ = target as ConfigVerifyAccess2faFragment
                val viewModel = this_.viewModel
                val appConfig = viewModel.appConfig
                val answeredOnBoarding = appConfig.onBoardingState.isAnsweredOnBoarding
                val destination = viewModel.destination
                // Example: if onboarding is active and not yet answered, the destination is
                // INDUCTION. If it has been answered, or onboarding is inactive, the destination
                // is HOME.
                if (!answeredOnBoarding && appConfig.onBoardingState.isActiveOnBoarding) {
                    destination.value = LoginDestination.INDUCTION
                } else {
                    destination.value = LoginDestination.HOME
                }
            }

            22 -> {
                val this_ = target as AssistantConfigFragment
                // The progress view is made visible before the save starts.
                this_.binding.progress.setVisibility(View.VISIBLE)
                val viewModel = this_.viewModel
                // The toggle value is passed into SaveAssistantConfig, so the saved setting
                // follows the switch position.
                AppUtils.asyncWithStart(
                    FragmentViewModels.scopeOf(viewModel),
                    null,
                    null,
                    SaveAssistantConfig(viewModel, on, null),
                    3,
                )
            }

            else -> {
                val this_ = target as DataAccessSettingsFragment
                // Kind 23 first hides the progress view. It then shows a success dialog when on is
                // true and an error dialog otherwise; both dialogs use the tag
                // RESULT_UPDATE_PASSWORD.
                this_.binding.progress.setVisibility(View.GONE)
                if (on) {
                    val resultData = ResultData()
                    resultData.title = this_.getString(2131953290)
                    resultData.subtitle = this_.getString(2131953197)
                    resultData.text1 = this_.getString(2131953198)
                    resultData.text2 = this_.getString(2131953199)
                    resultData.type = TypeResultScreen.DOUBLE_TEXT
                    resultData.level = LevelResultScreen.SUCCESS
                    // One FragmentAction instance serves as both the button listener and the close
                    // action, so both ways of leaving the dialog run the same code.
                    val listener1 = FragmentAction(6, this_)
                    resultData.listener1 = listener1
                    resultData.closeAction = listener1
                    val fragment = ResultDialogFragment()
                    fragment.resultData = resultData
                    fragment.show(this_.parentFragmentManager, "RESULT_UPDATE_PASSWORD")
                    // This return stops the error dialog below from also being shown.
                    return
                }
                // The error dialog sets a button label and the ERROR level but, unlike the success
                // case, assigns no listener1 or closeAction here.
                val resultData = ResultData()
                resultData.title = this_.getString(2131953181)
                resultData.subtitle = this_.getString(2131953488)
                resultData.text1 = this_.getString(2131953195)
                resultData.text2 = this_.getString(2131952599)
                resultData.textButton1 = this_.getString(2131951777)
                resultData.type = TypeResultScreen.DOUBLE_TEXT
                resultData.level = LevelResultScreen.ERROR
                val fragment = ResultDialogFragment()
                fragment.resultData = resultData
                fragment.show(this_.parentFragmentManager, "RESULT_UPDATE_PASSWORD")
            }
        }
    }

    /**
     * Casts p1 according to kind and runs that kind's body. Every path returns Unit, including the
     * early return in kind 25.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // This list has to match the kinds onLifecycleEvent handles. Kind 28 has no branch of
            // its own there and runs that method's else branch.
            0, 1, 2, 3, 5, 12, 17, 18, 19, 21, 24, 26, 27, 28 -> {
                onLifecycleEvent(p1 as Lifecycle.Event)
            }

            4 -> {
                // These are the usual NavOptions for switching between top-level destinations. The
                // back stack pops to the graph's start destination and saves its state,
                // launchSingleTop prevents a second copy of the target on top, and any state saved
                // for the target earlier is restored.
                val let = p1 as NavOptionsBuilder
                val navController = (target as HomeActivity).navController
                let.popUpTo(NavGraph.findStartDestination(navController.graph).id) {
                    saveState = true
                }
                let.launchSingleTop = true
                let.restoreState = true
            }

            6 -> {
                // Only true cancels the assistant. False does nothing, so the analytics event is
                // logged only when cancelAssistant actually runs.
                if (p1 as Boolean) {
                    val this_ = target as InductionAssistantListFragment
                    FirebaseAnalytics.getInstance(this_.requireContext())
                        .logEvent(
                            "Evnt_Btn_InductionSurvey_CancelarAsis",
                            null,
                        )
                    this_.cancelAssistant()
                }
            }

            7 -> {
                val let = p1 as Account
                val this_ = target as AccountSelectorFragment
                // The selected account is passed to the fragment's ViewModel unchanged.
                this_.viewModel.selectAccount(let)
            }

            8, 22, 23 -> {
                onToggled(p1 as Boolean)
            }

            9 -> {
                val let = p1 as String
                val this_ = target as PhoneInputFragment
                // The country code text is set before updatePhoneInput runs, so the update happens
                // after the field already holds the new code.
                this_.binding.countryCode
                    .setText(let)
                this_.updatePhoneInput()
            }

            10 -> {
                // Navigation actions are selected by the enum's ordinal.
                when ((p1 as LoginDestination).ordinal) {
                    // Only ordinals 4, 5 and 7 act. Because the match is by position, not by name,
                    // reordering LoginDestination's constants would change which destination
                    // triggers which action.
                    4 -> {
                        val this_ = target as TermsConditionsFragment
                        val valueOf = 2131361943
                        this_.navController.run {
                            val bundle = Bundle()
                            // NavController.navigate throws IllegalArgumentException when the
                            // current destination has no such action. This lookup skips the call
                            // in that case, for example when navigation has already moved away
                            // from this screen.
                            if (currentDestination?.getAction(valueOf) != null) {
                                navigate(valueOf, bundle)
                            }
                        }
                    }

                    5 -> {
                        val this_ = target as TermsConditionsFragment
                        val valueOf = 2131361945
                        this_.navController.run {
                            val bundle = Bundle()
                            if (currentDestination?.getAction(valueOf) != null) {
                                navigate(valueOf, bundle)
                            }
                        }
                    }

                    7 -> {
                        val this_ = target as TermsConditionsFragment
                        val valueOf = 2131361944
                        this_.navController.run {
                            val bundle = Bundle()
                            if (currentDestination?.getAction(valueOf) != null) {
                                navigate(valueOf, bundle)
                            }
                        }
                        // The activity is finished whether or not the action was found, as long as
                        // the fragment is still attached to one.
                        val activity: Activity? = this_.activity
                        activity?.finish()
                    }

                    else -> {}
                }
            }

            11 -> {
                val this_ = p1 as NavArgumentBuilder
                // This local target shadows the class property; the route argument's type is
                // copied onto the builder.
                val target = target as RouteArgument
                val defaultValue = target.type
                this_.type = defaultValue
            }

            13 -> {
                val this_ = p1 as AppFitSyncBinding
                try {
                    // If the fragment lookup or cast fails, the catch swallows the exception and
                    // neither action is set. The 0 and 1 passed to AppFitSyncAction are the only
                    // difference between the primary and secondary actions.
                    val activityFragment = this_.container.getFragment<AppFitFragment>()
                    activityFragment.onPrimaryAction =
                        AppFitSyncAction(
                            (target as AppFitSyncActivity),
                            0,
                        )
                    activityFragment.onSecondaryAction =
                        AppFitSyncAction(
                            (target as AppFitSyncActivity),
                            1,
                        )
                } catch (e: Exception) {
                }
            }

            // A null Uri launches nothing; otherwise the image is requested with the profile
            // shape.
            14 -> {
                (p1 as Uri?)?.let {
                    (target as ScanCallback).launch(
                        ImageRequest(it, ImageShape.PROFILE_TYPE_SHAPE),
                    )
                }
            }

            // toInt truncates toward zero, so 2.7 becomes 2 and -2.7 becomes -2. A Long outside
            // the Int range keeps only its low 32 bits.
            15 -> {
                (target as MutableIntState).intValue = (p1 as Number).toInt()
            }

            16 -> {
                val it = p1 as ScanIntentResult
                val data = it.contents
                // Null contents, and contents made only of whitespace, are ignored, so no loading
                // state is shown for them.
                if (data != null && !data.isBlank()) {
                    val this_ = target as QrResultViewModel
                    // The loading state is set before ProcessQrResult starts, and the scanned text
                    // is passed to it.
                    this_.uiState.value = QrResultState(isLoading = true)
                    AppUtils.asyncWithStart(
                        FragmentViewModels.scopeOf(this_),
                        null,
                        null,
                        ProcessQrResult(this_, data, null),
                        3,
                    )
                }
            }

            20 -> {
                val let = p1 as BookWebDestination
                val this_ = target as ServicesActivity
                val intent = Intent(this_, WebViewActivity::class.java)
                val bundle = Bundle()
                // Both booking cases build the base URL from the center id, this activity and the
                // user name. Integer.parseInt throws NumberFormatException if centerId is not a
                // decimal integer. For ShowSubscription, an id of 42 makes the URL end in
                // &idTask=42.
                val url =
                    if (let is BookWebDestination.ShowSubscription) {
                        val userName = this_.userSession.user.userName
                        val idTenant = Integer.parseInt(this_.centerInfo.centerId)
                        val idService = let.id
                        UrlBuilder.baseUrl(idTenant, this_, userName) +
                            this_.getString(2131953744) + "&idTask=" + idService
                    } else if (let is BookWebDestination.ShowCreditsPack) {
                        val userName = this_.userSession.user.userName
                        UrlBuilder.baseUrl(
                            Integer.parseInt(this_.centerInfo.centerId),
                            this_,
                            userName,
                        ) + this_.getString(2131953743)
                    } else {
                        ""
                    }
                // URL_CUSTOM and CUSTOM_COLOR are the extra keys this intent carries; the color
                // comes from the theme's primary color.
                bundle.putString(
                    "URL_CUSTOM",
                    url,
                )
                bundle.putInt(
                    "CUSTOM_COLOR",
                    this_.appConfig.theme.primaryColor,
                )
                intent.putExtras(bundle)
                this_.startActivity(intent)
            }

            25 -> {
                val it = p1 as CombinedLoadStates
                val data = it.append
                // Returns early unless at least one of append, prepend or refresh is a
                // LoadState.Error. For example, an Error in refresh with NotLoading in the other
                // two still shows the dialog.
                if (!(data is Error) && !(it.prepend is Error) && !(it.refresh is Error)) {
                    return Unit
                }
                val this_ = target as CategoriesShopFragment
                val title = this_.getString(2131953181)
                val subtitle = this_.getString(2131953488)
                val text1 = this_.getString(2131953051)
                val textButton1 = this_.getString(2131951777)
                val level = LevelResultScreen.ERROR
                val type = TypeResultScreen.DOUBLE_TEXT
                val resultData =
                    ResultData(
                        title,
                        subtitle,
                        text1,
                        null,
                        null,
                        textButton1,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        type,
                        level,
                    )
                // RetryDialogAction with 0 is the button listener and with 1 is the close action,
                // so both choices go back to this fragment through the same class.
                val listener1 = RetryDialogAction(this_, 0)
                resultData.listener1 = listener1
                val action = RetryDialogAction(this_, 1)
                resultData.closeAction = action
                val fragment = ResultDialogFragment()
                fragment.resultData = resultData
                fragment.show(this_.parentFragmentManager, "TRY_AGAIN_DIALOG")
            }

            else -> {
                // Reached by any kind not matched above, so target has to be an
                // AddOrReplaceWorkoutExercisesActivity and p1 a list.
                @Suppress("UNCHECKED_CAST")
                val it = p1 as List<Parcelable>
                val this_ = target as AddOrReplaceWorkoutExercisesActivity
                val intent = Intent()
                // The list is copied into an ArrayList because putParcelableArrayListExtra accepts
                // only an ArrayList.
                val exercises = ArrayList<Parcelable>()
                exercises.addAll(it)
                intent.putParcelableArrayListExtra(
                    "ADD_EXERCISES_KEY",
                    exercises,
                )
                // -1 is Activity.RESULT_OK. The result is set before finish, so the caller
                // receives the chosen exercises under ADD_EXERCISES_KEY.
                this_.setResult(-1, intent)
                this_.finish()
            }
        }
        // Every kind returns Unit, so callers get no value back.
        return Unit
    }
}
