/*
 * Runs one of many screen actions chosen by the integer noLongerInBgScope. payload and
 * chattingStatusHelper carry that action's two inputs, and each branch casts them to the types it
 * expects. invoke returns Koin parameters for mode 8; for every other mode it calls runAction and
 * returns Unit. Branches range from forwarding a value or event to a callback, through starting an
 * Activity, an activity-result launcher or a URL, to updating a view model's state and then
 * launching a coroutine job in its viewModelScope. The casts are unchecked, so inputs of the wrong
 * type for a mode fail with ClassCastException only when that mode is invoked.
 */
@file:Suppress("UNCHECKED_CAST")

package app.chat.ui

import account.AccountActionJob
import account.AccountUiState
import account.AccountViewModel
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import centers.CenterSelectionViewModel
import chatevents.OpenConversation
import chatevents.OpenProfessionalCategory
import com.bumptech.glide.LaunchInputs
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabSection
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.healthconnect.ui.activities.SyncWithHealthConnectActivity
import com.zalnerix.home.HomeActivity
import components.openUrl
import db.AppState
import db.SessionActionJob
import db.SessionViewModel
import history.HistoryViewModel
import history.LoadPageJob
import homemenu.MenuOption
import items.SelectedItem
import kotlinx.coroutines.launch
import loadmore.LoadMoreState
import messaging.ConversationListViewModel
import messaging.ResetChatJob
import org.koin.core.parameter.parametersOf
import profile.ProfileViewModel
import profile.ScaleSettingsViewModel
import resultcallbacks.ResultLambda
import signup.EmailStepState
import signup.EmailStepViewModel
import signup.LoginStepViewModel
import signup.NavigateSignUpJob
import signup.ProfileStepState
import signup.ProfileStepViewModel
import signup.SignUpJob
import signup.SignUpViewModel
import signup.ValidateEmailJob
import tabs.TabCallbacks
import textinput.TextSubmitter
import tutorial.CheckTutorialJob
import tutorial.TutorialViewModel
import urls.buildCustomUrl

// The mode selects which of the captured actions runs; mode 8 builds Koin parameters instead.
@OptIn(ExperimentalPermissionsApi::class)
class ChatActionLambda(
  val payload: Any?,
  val noLongerInBgScope: Int,
  val chattingStatusHelper: Any?
) : () -> Any {
  override fun invoke(): Any {
    return when (noLongerInBgScope) {
      // Koin parameters are positional, so the receiving definition gets the WeightData first and
      // the String second; other input types throw ClassCastException here.
      8 -> parametersOf(payload as WeightData, chattingStatusHelper as String)
      else -> {
        // Every other mode acts only through side effects, so invoke gives back Unit for all of
        // them.
        runAction()
        Unit
      }
    }
  }

  fun runAction() {
    // Only mode 22 reads this, as the result it sends when both scale flags are active.
    val enabled = true
    when (noLongerInBgScope) {
      0 -> {
        val viewModel = payload as ConversationListViewModel
        // The reset job is launched first. Three separate editors then write the preferences, each
        // applied in memory by apply, and the helper state is set to true last.
        viewModel.viewModelScope.launch(block = ResetChatJob(viewModel, null))
        val preferences = viewModel.chatPreferences
        val sharedPreferences = preferences.sharedPreferences
        sharedPreferences.edit().putBoolean(preferences.flagKey, false).apply()
        // Putting a null string through SharedPreferences.Editor removes the key rather than
        // storing null.
        sharedPreferences.edit().putString(preferences.textKey, null).apply()
        sharedPreferences.edit().putInt(preferences.countKey, 1).apply()
        (chattingStatusHelper as MutableState<Any?>).value = true
      }
      // Modes 1 and 2 wrap the helper in an event object before passing it to the callback; the
      // helper must be a ProfessionalCategory or a ConversationActive respectively.
      1 -> (payload as (Any?) -> Any?).invoke(OpenProfessionalCategory(chattingStatusHelper as ProfessionalCategory))
      2 -> (payload as (Any?) -> Any?).invoke(OpenConversation(chattingStatusHelper as ConversationActive))
      // The state may hold any Number, and toInt truncates it: a stored 1 selects tab 1, and a
      // Float such as 1.9 would also become 1.
      3 -> (payload as TabCallbacks).onTabSelected.invoke(((chattingStatusHelper as State<*>).value as Number).toInt())
      4 -> {
        val viewModel = payload as CenterSelectionViewModel
        // The center is saved only when one is selected, but the helper callback runs in both
        // cases.
        val data = viewModel.selectedCenter
        if (data != null) {
          viewModel.centerRepository.saveCenter(data)
        }
        (chattingStatusHelper as () -> Any?).invoke()
      }
      // The helper state is set to true before AppState.reload runs.
      5 -> {
        (chattingStatusHelper as MutableState<Any?>).value = true
        (payload as AppState).reload()
      }
      6 -> {
        val viewModel = payload as SessionViewModel
        // The callback is wrapped in ResultLambda with mode 23 before the session job receives it.
        val resultCallback = ResultLambda(23, chattingStatusHelper as Function1<*, *>)
        viewModel.viewModelScope.launch(block = SessionActionJob(resultCallback, viewModel, null))
      }
      7 -> {
        val permissionState = payload as PermissionState
        // When shouldShowRationale is true, the permission is requested again in place. Otherwise
        // the user is sent to this app's details page in system settings.
        if (permissionState.status.shouldShowRationale) {
          permissionState.launchPermissionRequest()
        } else {
          // Open the app's system settings page
          val context = chattingStatusHelper as Context
          val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
          intent.addFlags(268435456)
          // The Uri has the form package:<packageName>, which is how the application details
          // settings screen picks the app to show.
          intent.data = Uri.fromParts("package", context.packageName, null)
          context.startActivity(intent)
        }
      }
      9 -> (payload as TextSubmitter).submit(chattingStatusHelper as String)
      10 -> (payload as (Any?) -> Any?).invoke(chattingStatusHelper as SelectedItem?)
      // Navigation goes through HomeActivity's static navigateTo with the option's destination, so
      // payload must be that activity.
      11 -> HomeActivity.navigateTo(payload as HomeActivity, (chattingStatusHelper as MenuOption).destination)
      12 -> {
        (chattingStatusHelper as MutableState<Any?>).value = false
        val viewModel = payload as AccountViewModel
        // The helper state is cleared and the view model's state is replaced with
        // AccountUiState(true) before the job is launched, so the job starts with that state in
        // place.
        viewModel.uiState.value = AccountUiState(true)
        viewModel.viewModelScope.launch(block = AccountActionJob(viewModel, null))
      }
      13 -> {
        val viewModel = payload as EmailStepViewModel
        val onValidEmailSuccess = chattingStatusHelper as Function2<*, *, *>
        // The new state keeps the stored email and the current input, along with the three flags
        // shown. It is published before the validation job starts.
        val state = EmailStepState(viewModel.email, viewModel.currentInput(), false, false, true)
        viewModel.uiState.value = state
        viewModel.viewModelScope.launch(block = ValidateEmailJob(onValidEmailSuccess, viewModel, null))
      }
      14 -> {
        val viewModel = payload as LoginStepViewModel
        viewModel.updateState()
        (chattingStatusHelper as () -> Any?).invoke()
      }
      15 -> {
        val viewModel = payload as SignUpViewModel
        // Loading is shown first, and then SignUpJob receives the view model and successSignUp.
        val successSignUp = chattingStatusHelper as () -> Any?
        viewModel.updateState(isLoading = true)
        viewModel.viewModelScope.launch(block = SignUpJob(viewModel, successSignUp, null))
      }
      16 -> {
        val viewModel = payload as ProfileStepViewModel
        val onNavigateSignUp = chattingStatusHelper as Function3<*, *, *, *>
        // selectedItems is copied into a new ArrayList, so later changes to the view model's
        // collection do not alter the published state.
        val state = ProfileStepState(ArrayList(viewModel.selectedItems), viewModel.currentInput(), false, true)
        viewModel.uiState.value = state
        viewModel.viewModelScope.launch(block = NavigateSignUpJob(onNavigateSignUp, viewModel, null))
      }
      // The view model is reset before the helper callback runs.
      17 -> {
        (payload as ProfileStepViewModel).resetState()
        (chattingStatusHelper as () -> Any?).invoke()
      }
      // A page loads only from SHOW_MORE; any other state, such as LOADING, leaves everything
      // untouched.
      18 -> if ((payload as State<*>).value == LoadMoreState.SHOW_MORE) {
        val viewModel = chattingStatusHelper as HistoryViewModel
        viewModel.loadMoreState.value = LoadMoreState.LOADING
        // The offset advances by one page before the job starts: an offset of 0 with a pageSize of
        // 20 becomes 20.
        viewModel.offset += viewModel.pageSize
        viewModel.viewModelScope.launch(block = LoadPageJob(viewModel, false, null, null, null))
      }
      19 -> {
        val context = payload as Context
        val intent = Intent(context, WebViewActivity::class.java)
        val viewModel = chattingStatusHelper as ProfileViewModel
        // The URL is built from the center id, the context and the current session token. It goes
        // to WebViewActivity as an extra, along with the theme's primary colour.
        val token = viewModel.userRepository.session.token()
        val centerId = viewModel.centerRepository.centerId().toInt()
        intent.putExtra("URL_CUSTOM", buildCustomUrl(centerId, context, token))
        intent.putExtra("CUSTOM_COLOR", viewModel.themeRepository.colors.primaryColor())
        context.startActivity(intent)
      }
      20 -> (payload as ManagedActivityResultLauncher<Array<String>, *>).launch(chattingStatusHelper as Array<String>)
      // The helper state is set to false before the launcher starts.
      21 -> {
        (chattingStatusHelper as MutableState<Any?>).value = false
        (payload as ManagedActivityResultLauncher<Any?, *>).launch(LaunchInputs.launchInput())
      }
      22 -> {
        val onResult = payload as (Any?) -> Any?
        val userRepository = (chattingStatusHelper as ScaleSettingsViewModel).userRepository
        // Sends true only when both the user's scale setting and the center's Bluetooth scale
        // permission are active; if either flag is false, it sends false.
        onResult(
          if (!userRepository.currentSettings().isActiveScale ||
            !userRepository.currentCenter().centerPermission.isActiveBtScale) false else enabled
        )
      }
      23 -> (payload as ManagedActivityResultLauncher<Intent, *>)
        .launch(Intent(chattingStatusHelper as Context, SyncWithHealthConnectActivity::class.java))
      24 -> {
        val onSelect = payload as (Any?) -> Any?
        val section = chattingStatusHelper as ProfileTabSection
        // The section's name, description and type pass through unchanged as HealthTestArguments.
        onSelect(HealthTestArguments(section.name, section.description, section.type))
      }
      25 -> {
        // Nothing happens when the referral data or its QR link is null.
        val data = payload as ReferralData?
        if (data != null) {
          val qrCodeLink = data.qrCodeLink
          if (qrCodeLink != null) {
            openUrl(chattingStatusHelper as Context, qrCodeLink)
          }
        }
      }
      26 -> openUrl(payload as Context, chattingStatusHelper as String)
      27 -> (payload as (Any?) -> Any?).invoke(chattingStatusHelper as ReferralData?)
      28 -> (payload as (Any?) -> Any?).invoke(chattingStatusHelper as RedeemViewData?)
      else -> {
        // Any mode not listed above, such as 29, ends here and needs a TutorialViewModel payload.
        val viewModel = payload as TutorialViewModel
        // A finished tutorial answers the callback with false at once. Otherwise CheckTutorialJob
        // receives the callback and the view model.
        if (viewModel.userPreferences.tutorialStatus().isTutorialDone) {
          (chattingStatusHelper as (Any?) -> Any?).invoke(false)
        } else {
          val resultCheckTutorial = chattingStatusHelper as Function1<*, *>
          viewModel.viewModelScope.launch(block = CheckTutorialJob(resultCheckTutorial, viewModel, null))
        }
      }
    }
  }
}
