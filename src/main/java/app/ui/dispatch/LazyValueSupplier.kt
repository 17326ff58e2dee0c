/*
 * Wraps a deferred action in one function object. The integer kind picks a branch of invoke, and
 * target is cast to the type that branch expects. Branches either build Koin parameter holders
 * from the target, create a presenter or client, run a side effect such as a back press or a
 * coroutine launch, or read a value. Nothing runs until invoke is called, and each call repeats
 * the work. A target of the wrong type for its kind fails with a ClassCastException at that call.
 */
package app.ui.dispatch

import accounts.UserAccountController
import androidx.compose.runtime.MutableIntState
import androidx.health.connect.client.HealthConnectClient
import androidx.lifecycle.viewModelScope
import calls.VideoCallPresenter
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.gson.Gson
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.chat.ui.fragments.ProfessionalForNewChatFragment
import com.zalnerix.chat.ui.fragments.VideoCallFragment
import com.zalnerix.common.entities.api.login.AccountList
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import com.zalnerix.commonfunctions.ui.SelectorButtonCustom
import com.zalnerix.facerecognition.ui.activities.FaceRecognitionActivity
import com.zalnerix.healthconnect.ui.activities.ZalnerixPrivacyPolicy
import com.zalnerix.icebreaker.activities.ConfigSettingsIcebreakerActivity
import com.zalnerix.launch.ui.fragments.LaunchFragment
import com.zalnerix.login.fragment.ConfigVerifyAccess2faFragment
import com.zalnerix.login.fragment.RecoverDataAccessFragment
import com.zalnerix.login.fragment.TermsConditionsFragment
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import com.zalnerix.profile.ui.fragments.AppFitFragment
import credentials.AccessController
import credentials.AccessState
import credentials.AccessViewModel
import credentials.CredentialsViewModel
import dialogs.DialogAction
import dialogs.DialogActionListener
import exercises.ExerciseItem
import healthconnect.HealthConnectManager
import icebreaker.IcebreakerPlanViewModel
import icebreaker.IcebreakerViewModel
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import profile.ProfileHost
import rating.RateSessionDialog
import weight.HeightUnitsState
import weight.WeightSyncJob

/**
 * kind and target are fixed at construction; any kind outside 0 to 28, negative ones included,
 * falls to the last branch, which expects a ProfileHost.
 */
@OptIn(ExperimentalPermissionsApi::class)
class LazyValueSupplier(
    val kind: Int,
    val target: Any?,
) : () -> Any? {
    /**
     * Branches ending in an explicit Unit return Unit whatever the wrapped call returns, even when
     * a nullable call is skipped.
     */
    override operator fun invoke(): Any? =
        when (kind) {
            0 -> (target as ConversationFragment).let { parametersOf(it.conversationArgs.conversation.idConversation) }
            // A null category or a null staff list yields an empty list, so the parameter holder
            // always carries a list.
            1 -> (target as ProfessionalForNewChatFragment).let { parametersOf((it.args.value as ProfessionalState).category?.staff ?: arrayListOf<Any>()) }
            // A new presenter is built on every call from the fragment's context and its two video
            // views, with the fragment itself as the last argument.
            2 -> (target as VideoCallFragment).let { VideoCallPresenter(it.requireContext(), it.binding.primaryVideoView, it.binding.thumbnailVideoView, it) }
            3 -> {
                (target as SelectorButtonCustom).onClick?.invoke()
                Unit
            }
            4 -> {
                (target as DialogActionListener).onAction(DialogAction.CLOSE)
                Unit
            }
            5 -> {
                (target as MutableIntState).intValue = -1
                Unit
            }
            6 -> (target as RateSessionDialog).binding.let {
                // The five star views come back in order, so index 0 is the first star and index 4
                // the fifth.
                listOf(
                    it.ivStart1,
                    it.ivStart2,
                    it.ivStart3,
                    it.ivStart4,
                    it.ivStart5,
                )
            }
            7 -> (target as FaceRecognitionActivity).onBackPressed()
            8 -> (target as PermissionState).launchPermissionRequest()
            // The weight data goes with an empty string as a second parameter, while kind 10
            // passes its data alone.
            9 -> parametersOf(target as WeightData, "")
            10 -> parametersOf(target as WeightDataPro)
            11 -> {
                (target as WeightSyncJob).let { j ->
                    j.viewModelScope.launch {
                        j.covertBodyWeight()
                    }
                }
                Unit
            }
            12 -> (target as HeightUnitsState).let {
                // True when the current provider's centimetre label differs from "cm"; a label of
                // "cm" gives false.
                it.unitsProvider.current().centimetersText != "cm"
            }
            13 -> {
                (target as IcebreakerViewModel).let { ib ->
                    ib.viewModelScope.launch {
                        ib.registerIcebreaker()
                    }
                }
                Unit
            }
            14 -> {
                // Gets or creates a Health Connect client for the manager's context, naming the
                // provider package explicitly.
                HealthConnectClient.getOrCreate(
                    (target as HealthConnectManager).context,
                    "com.google.android.apps.healthdata",
                )
            }
            15 -> (target as ZalnerixPrivacyPolicy).finish()
            16 -> {
                (target as IcebreakerPlanViewModel).let { ip ->
                    ip.viewModelScope.launch {
                        ip.getPlanActived()
                    }
                }
                Unit
            }
            17 -> (target as ConfigSettingsIcebreakerActivity).onBackPressedDispatcher.onBackPressed()
            // Looks up a string resource by its numeric id and hands the text over as the single
            // parameter.
            18 -> parametersOf((target as LaunchFragment).getString(2131952117))
            19 -> {
                (target as CredentialsViewModel).let {
                    // updateState(true) runs synchronously, so it takes effect before
                    // credentialsBody starts in the launched coroutine.
                    it.updateState(true)
                    it.viewModelScope.launch { CredentialsViewModel.credentialsBody(it) }
                }
                Unit
            }
            // Replaces the state with a freshly constructed default AccessState through postValue.
            20 -> (target as AccessViewModel).state.postValue(
                AccessState(),
            )
            // The target may be null; then both name and description are passed as null.
            21 -> parametersOf(
                (target as ExerciseItem?)?.name,
                (target as ExerciseItem?)?.description,
            )
            22 -> {
                (target as AccessController).reset()
                Unit
            }
            23 -> (target as ConfigVerifyAccess2faFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            24 -> (target as RecoverDataAccessFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            25 -> {
                (target as TermsConditionsFragment).activity?.onBackPressedDispatcher?.onBackPressed()
                Unit
            }
            26 -> (
                target as UserAccountController
            ).repository.let { uac ->
                val ge = Gson()
                // A missing key yields "[]", and a null result is also mapped to "[]", so an empty
                // store parses to an empty account list.
                val prefAccount = uac.accountsPreference.preferences.getString(uac.accountsPreference.key, "[]")
                // A fresh Gson instance parses the JSON on each call, and the AccountList result
                // is cast to List<*>.
                ge.fromJson(prefAccount ?: "[]", AccountList::class.java) as List<*>
            }
            27 -> (target as NotificationHistoryActivity).onBackPressedDispatcher.onBackPressed()
            28 -> parametersOf(target as AppFitFragment)
            else -> parametersOf(target as ProfileHost)
        }
}
