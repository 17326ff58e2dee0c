package app.ui3

import actions.ViewModelAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import app.compose.call
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import db.AppState
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext
import com.zalnerix.common.entities.uimodel.workout.program.SportDistanceType
import com.zalnerix.rewards.activities.RewardsTutorialActivity
import dataforms.DataItemForm
import callbacks.ViewModelStateCallback
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig
import dialog.ResultDialogContent
import handlers.ScreenExitHandler
import koincontext.GlobalContainer
import koincontext.container
import koincore.DependencyContainer
import koincore.rootScope
import layout.ComposableRestart
import loading.LoadingIndicators
import modifier.EmptyModifier
import navigation.ScreenEffects
import notifications.NotificationsUiState
import notifications.NotificationsViewModel
import notificationsui.NotificationsListContent
import permissions.PushConfigDialogs
import runtime.EqualityPolicy
import runtime.MutableObservedState
import runtime.UiComposer
import runtime.UiComposerDefaults
import runtime.UiComposerImpl
import runtime.changedBoolean
import runtime.endGroup
import runtime.isDefaultsInvalid
import runtime.isSkipping
import runtime.updateBlock
import state.StateHelpers
import support.ModelProvider
import theme.SharedUi

/**
 * JvmStatic exposes the members as static methods to Java callers.
 */
object AppUtils {

        @JvmField
        var cachedValue: j0.f_2? = null

        /**
         * Volatile so a write from one thread is seen by readers on others.
         */
        @Volatile
        @JvmField
        var enabled: Boolean = true

        @JvmStatic
        fun String.toDotDecimal(): String {
            // Every comma is replaced, then outer whitespace trimmed: " 1,5 " gives "1.5", while
            // "1,000,5" gives "1.000.5".
            return replace(",", ".").trim()
        }

        @JvmStatic
        fun strategyName(value: Int): String {
            // Any value other than 0, 1 or 2 gives a description rather than throwing, e.g. 7
            // gives "Invalid(value=7)".
            return if (sameInt(value, 0)) {
                "Blocking"
            } else if (sameInt(value, 1)) {
                "Optional"
            } else if (sameInt(value, 2)) {
                "Async"
            } else {
                "Invalid(value=$value)"
            }
        }

        @JvmStatic
        fun compareInts(first: Int, second: Int): Int {
            // Plain comparisons instead of first - second, which would overflow for Int.MIN_VALUE
            // and 1. The result is always -1, 0 or 1.
            return if (first < second) -1 else if (first == second) 0 else 1
        }

        /** Moves [end] back past trailing whitespace, but not before [start]. */
        @JvmStatic
        fun trimEndIndex(start: Int, end: Int, sequence: CharSequence): Int {
            var index = end
            // The bound is tested before the read, so the loop never looks at a char before start.
            // With "ab  ", start 0 and end 4 the result is 2. If end <= start, end comes back
            // unchanged.
            while (index > start && sequence[index - 1].isWhitespace()) {
                index--
            }
            return index
        }

        /** Orders nulls first; identical references compare as equal. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun compareNullable(first: Comparable<*>?, second: Comparable<*>?): Int {
            // Identical references return 0 here, which also covers two nulls, before the null
            // checks run.
            if (first === second) {
                return 0
            }
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            // The cast is unchecked, so values of unrelated types reach compareTo unchecked and
            // any mismatch shows up only inside that implementation.
            return (first as Comparable<Any>).compareTo(second)
        }

        @JvmStatic
        fun sameInt(int0: Int, int1: Int): Boolean {
            return int0 == int1
        }

        /** A labelled text field; [defaults] bit 5 leaves it editable, bit 6 leaves out the trailing icon. */
        @JvmStatic
        fun inputField(
            modifier: Modifier, title: String, value: String?, hint: String, onValueChange: (String) -> Unit,
            readOnly: Boolean, trailingIcon: (@Composable () -> Unit)?, composer: Composer, changed: Int, defaults: Int,
        ) {
            composer.call {
                OutlinedTextField(
                    value = value.orEmpty(),
                    onValueChange = onValueChange,
                    modifier = modifier,
                    readOnly = defaults and 32 == 0 && readOnly,
                    label = { Text(title) },
                    placeholder = { Text(hint) },
                    trailingIcon = if (defaults and 64 != 0) null else trailingIcon,
                )
            }
        }

        /** Registers [receiver] for the app's own broadcasts. */
        @JvmStatic
        fun registerReceiverCompat(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
            ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }

        /** Kotlin's check of a non-null parameter, for the Java callers: a null [value] throws. */
        @JvmStatic
        fun checkParameterNotNull(value: Any?, name: String) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)
        }

        /** asyncWithStart as its callers write it, defaults spelled out (null context and start, mask): launches [block] in [scope]. */
        @JvmStatic
        fun asyncWithStart(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
            scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

        /** asyncWithStart with the defaults left out, as the member form's jobs call it. */
        @JvmStatic
        fun asyncWithStart(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = asyncWithStart(scope, null, null, block, 0)

        /** Two nulls are equal; otherwise [first]'s equals decides. */
        @JvmStatic
        fun equalsNullSafe(first: Any?, second: Any?): Boolean = first == second

        /** The same launch under the name ui.actions.ActionDispatcher calls. */
        @JvmStatic
        fun launchInScope(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
            asyncWithStart(scope, context, start, block, mask)

        /** The same launch under the name the workout editor's sync calls. */
        @JvmStatic
        fun launchSync(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
            asyncWithStart(scope, context, start, block, mask)

        /** Kotlin's check that a platform call's result is not null. */
        @JvmStatic
        fun checkExpressionNotNull(value: Any?, expression: String) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)
        }

        /** The same check under the name the settings screens call. */
        @JvmStatic
        fun checkNotNullNamed(value: Any?, expression: String) = checkExpressionNotNull(value, expression)

        /** Kotlin's `!!`: a null [value] throws. */
        @JvmStatic
        fun checkNotNull(value: Any?) = kotlin.jvm.internal.Intrinsics.checkNotNull(value)

        /** Kotlin's lateinit read before it was set: throws, naming [name]. */
        @JvmStatic
        fun throwUninitialized(name: String) = kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name)

        /** Sets the flag that [state] holds. */
        @JvmStatic
        fun setFlag(state: androidx.compose.runtime.MutableState<Any?>, flag: Boolean) {
            state.value = flag
        }

        @OptIn(InternalComposeApi::class, KoinInternalApi::class)
        @JvmStatic
        fun modalSheetHost(
            navController: NavHostController?,
            showModalSheetContent: xg.c_2<Any?, Unit>,
            context: Context?,
            viewModel: AppState?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer.startRestartGroup(-769507067)
            val navControllerDefault = defaults and 1
            var dirty = if (navControllerDefault != 0) changed or 2 else changed
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(showModalSheetContent)) 32 else 16
            }
            val contextDefault = defaults and 4
            if (contextDefault != 0) {
                dirty = dirty or 0x80
            }
            val viewModelDefault = defaults and 8
            // Skipping is possible only when navController, context and viewModel are all defaulted (0xd
            // == 13) and the remaining slots are unchanged.
            val actualNavController: NavHostController?
            val actualContext: Context?
            val actualViewModel: AppState?
            if ((defaults and 0xd) == 13 &&
                ((if (viewModelDefault != 0) dirty or 0x400 else dirty) and 0x16db) == 1170 &&
                composerImpl.skipping
            ) {
                composerImpl.skipToGroupEnd()
                actualNavController = navController
                actualContext = context
                actualViewModel = viewModel
            } else {
                composerImpl.startDefaults()
                // When bit 1 of changed is set and the composer reports false, the passed values are kept as
                // they are and the defaults are not re-resolved.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    actualNavController = navController
                    actualContext = context
                    actualViewModel = viewModel
                } else {
                    actualNavController = if (navControllerDefault != 0) {
                        // An omitted navController gets a new one with no extra navigators.
                        O1.X_2.e0(arrayOf<Navigator<*>>(), composerImpl)
                    } else {
                        navController
                    }
                    actualContext = if (contextDefault != 0) composerImpl.consume(LocalContext) else context
                    if (viewModelDefault != 0) {
                        // Resolve the view model through Koin for the current ViewModelStoreOwner
                        composerImpl.startReplaceableGroup(1509148312)
                        // Throws when no ViewModelStoreOwner is provided or Koin has not been started.
                        val owner = composerImpl.call { LocalViewModelStoreOwner.current }
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        val koinApplication = GlobalContext.getOrNull()
                            ?: throw IllegalStateException("KoinApplication has not been started")
                        val koinScope = koinApplication.scopeRegistry.rootScope
                        composerImpl.startReplaceableGroup(-3686552)
                        // Both keys are always null, so keysChanged is always false. The view model is resolved
                        // when nothing is remembered yet.
                        val keysChanged = composerImpl.changed(null) or composerImpl.changed(null)
                        var remembered = composerImpl.rememberedValue()
                        if (keysChanged || remembered == Composer.Empty) {
                            // The AppState is obtained from the owner's store through the Koin-backed factory,
                            // with the root scope from the started Koin application.
                            remembered = composerImpl.call { koinViewModel<AppState>(viewModelStoreOwner = owner, scope = koinScope) }
                        }
                        composerImpl.endReplaceableGroup()
                        composerImpl.endReplaceableGroup()
                        actualViewModel = remembered as AppState
                    } else {
                        actualViewModel = viewModel
                    }
                }
                composerImpl.endDefaults()
                l5.d_2.J(
                    actualNavController, Za.a_2.a.d, null, null,
                    I8.b_2(actualViewModel, showModalSheetContent, actualContext, 4),
                    composerImpl, 8, 12
                )
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> modalSheetHost(
                    actualNavController, showModalSheetContent, actualContext, actualViewModel, c, changed or 1, defaults
                ) }
            }
        }

        @OptIn(InternalComposeApi::class)
        @JvmStatic
        fun NotificationsScreen(
            viewModel: NotificationsViewModel?,
            showPushConfig: Boolean,
            notificationPushConfig: NotificationPushConfig,
            onClickBack: Function0<Unit>,
            composer: UiComposer?,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(40594160)
            val viewModelDefault = defaults and 1
            var dirty: Int
            if (viewModelDefault != 0) {
                dirty = changed or 2
            } else {
                dirty = changed
            }
            val showDefault = defaults and 2
            if (showDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or if (composerImpl.changedBoolean(showPushConfig)) 32 else 16
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or if (composerImpl.changed(notificationPushConfig)) 256 else 128
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(onClickBack)) 2048 else 1024
            }
            var currentViewModel: NotificationsViewModel?
            var show = showPushConfig
            // The dirty bits never record an explicitly passed view model, so skipping is allowed only
            // when the view model was left at its default.
            if (viewModelDefault == 1 && (dirty and 0x16db) == 1170 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                currentViewModel = viewModel
            } else {
                composerImpl.startDefaults()
                val empty = UiComposerDefaults.empty
                if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    currentViewModel = viewModel
                } else {
                    if (viewModelDefault != 0) {
                        // Resolves the view model from the dependency container for the current store owner.
                        composerImpl.startReplaceableGroup(1509148312)
                        val owner = viewmodelowner.ViewModelOwners.current(composerImpl)
                        // Resolving the default view model requires a store owner and a started
                        // container. Without either, this throws before anything is drawn.
                        if (owner == null) {
                            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        }
                        val application = GlobalContainer.application
                        if (application == null) {
                            throw IllegalStateException("KoinApplication has not been started")
                        }
                        val rootScope = (application.container as DependencyContainer).rootScope
                        composerImpl.startReplaceableGroup(-3686552)
                        // Both remember keys are null, so the resolved view model is kept for as long
                        // as this group stays in the composition.
                        val invalid = composerImpl.changed(null) or composerImpl.changed(null)
                        var value = composerImpl.rememberedValue()
                        if (invalid || value === empty) {
                            val viewModelClass = NotificationsViewModel::class
                            val factory = com.bumptech.glide.c_2.m0(owner, viewModelClass, null, null, null, rootScope)
                            value = androidx.health.platform.client.proto.s0_2.f(
                                viewModelClass, ModelProvider(owner, factory), composerImpl
                            )
                        }
                        composerImpl.endGroup(false)
                        val resolved = value as ViewModel
                        composerImpl.endGroup(false)
                        currentViewModel = resolved as NotificationsViewModel
                    } else {
                        currentViewModel = viewModel
                    }
                    if (showDefault != 0) {
                        // An omitted show flag defaults to false.
                        show = false
                    }
                }
                composerImpl.endDefaults()
                val uiState = StateHelpers.collect(currentViewModel!!.uiState, composerImpl)
                val hasNotifications = StateHelpers.collect(currentViewModel.hasNotifications, composerImpl)
                composerImpl.startReplaceableGroup(340424214)
                var remembered = composerImpl.rememberedValue()
                // The dialog state is created once from the first show flag and config. Later values
                // of those parameters do not reset it.
                if (remembered === empty) {
                    remembered = StateHelpers.mutableState(Pair(show, notificationPushConfig), EqualityPolicy.structural)
                    composerImpl.updateRememberedValue(remembered)
                }
                val dialogState = remembered as MutableObservedState
                composerImpl.endGroup(false)
                val palette = currentViewModel.palette
                val primaryColor = palette.colors.primary(composerImpl)
                val secondaryColor = palette.colors.secondary(composerImpl)
                val context = composerImpl.consume(androidx.compose.ui.platform.a0_2.b) as Context
                // The broadcast is sent every time this body runs, each time carrying the current
                // hasNotifications value.
                val intent = Intent("com.Intelinova.TgApp.THERE_IS_A_NOTIFICATION")
                intent.putExtra("THERE_NOTIFICATIONS", hasNotifications.value as Boolean)
                context.sendBroadcast(intent)
                if ((uiState.value as NotificationsUiState).isLoading) {
                    composerImpl.startReplaceableGroup(1963846088)
                    LoadingIndicators.spinner(null, primaryColor, composerImpl, 0, 1)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceableGroup(1963969778)
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(EmptyModifier.instance, 1.0f)
                    composerImpl.call {
                        LazyColumn(fillModifier, content = NotificationsListContent(onClickBack, uiState, currentViewModel, primaryColor, dialogState, secondaryColor))
                    }
                    composerImpl.endGroup(false)
                }
                val showError = (uiState.value as NotificationsUiState).showErrorDialog
                val text1 = StateHelpers.string(2131953181, composerImpl)
                val text2 = StateHelpers.string(2131953488, composerImpl)
                val text3 = StateHelpers.string(2131952246, composerImpl)
                val text4 = StateHelpers.string(2131952249, composerImpl)
                val text5 = StateHelpers.string(2131951777, composerImpl)
                SharedUi.ResultDialog(
                    showError,
                    ResultDialogContent(
                        text1, text2, text3, text4, text5, null, null, ViewModelAction(currentViewModel, 1), null, null, false,
                        ViewModelAction(currentViewModel, 2), 14176
                    ),
                    LevelResultScreen.ERROR, composerImpl, 384
                )
                PushConfigDialogs.PushConfigDialog(
                    (dialogState.value as Pair<*, *>).first as Boolean,
                    (dialogState.value as Pair<*, *>).second as NotificationPushConfig,
                    ViewModelStateCallback(currentViewModel, 7, dialogState), composerImpl, 0
                )
                ScreenEffects.attach(ScreenExitHandler(12, currentViewModel), composerImpl, 0)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ComposableRestart(currentViewModel, show, notificationPushConfig, onClickBack, changed, defaults, 3)
            }
        }
}

internal fun startRewardsTutorial(context: Context, openBeforeRewards: Boolean) {
    val starter = Intent(context, RewardsTutorialActivity::class.java).apply {
        putExtra("openBeforeRewards", openBeforeRewards)
    }
    context.startActivity(starter)
}

fun DataItemForm.withDistanceInput(input: Pair<Boolean, String?>, type: SportDistanceType): DataItemForm {
    val hasError = input.first
    val text = input.second
    return if (hasError) {
        copy(hasError = true, sportDistanceType = type, distanceText = text ?: "")
    } else {
        copy(
            distance = text?.toDouble(),
            hasError = false,
            sportDistanceType = type,
            distanceText = text ?: ""
        )
    }
}
