/*
 * Runs many small UI callbacks through one function object: the switchId given at construction
 * picks the branch, and the four capture slots hold whatever that branch casts them to. The main
 * invoke either handles a case inline or passes its argument to a typed helper: the String
 * overload of invoke, onLifecycleEvent, onWorkoutAction, buildNavGraph, onFrame or
 * buildLazyColumn. Each helper switches on the same switchId again, so an id must reach a helper
 * that has its branch or fall into that helper's else branch. Nothing is shared between instances;
 * all state lives in the captures, which are often MutableState or Ref holders written back across
 * calls. Because the slots are cast without checks, a capture of the wrong type fails with
 * ClassCastException only when the branch runs.
 */
package app.workout.ui

import activity.CapturingAction
import alarms.AlarmSettings
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import app.gym.ui.SheetHideSuspendAction
import app.ui.home.HomeChatTab
import app.ui.home.HomeProfileTab
import app.ui.home.HomeScreenContent
import app.ui.home.HomeShopTab
import app.ui.lambdas.ScreenLambda
import androidx.navigation.compose.composable
import app.ui3.AppUtils
import broadcast.IntegrationReceiver
import collection.ObjectVector
import com.zalnerix.common.entities.api.healthtest.WeightUnitData
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.home.HomeActivity
import com.zalnerix.workout.utils.ElementsToSheetModalOptions
import com.zalnerix.workout.utils.ExerciseFormRequest
import com.zalnerix.workout.utils.ExerciseMenuAction
import com.zalnerix.workout.utils.SeriesOptions
import com.zalnerix.workout.utils.SuperSeriesOptions
import compat.ActivityHelper
import composable.ComposableBlock
import concurrency.Launcher
import defaults.EmptyValues
import exercise.ExerciseSections
import exercisedetail.ExerciseDetailHandler
import exerciseform.ExerciseDetailRoutes
import exerciseform.ExerciseFormContent
import exerciseform.ExerciseFormDestinations
import exerciseform.ExerciseFormRoutes
import homeroutes.HomeRoutes
import homescreens.HomeScreens
import itemkeys.ListItemLambda
import keys.SeriesKey
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import lazylist.ItemListScope
import lazylist.LazyListContent
import livesession.SessionContent
import manualworkout.ActionContent
import manualworkout.SeriesRowsContent
import menu.MenuRoutes
import navgraph.GraphExtensions
import navigation.NavigatorHost
import permissions.PermissionViewModel
import plans.PlanScreenState
import plans.PlansViewModel
import programdetail.ProgramUiState
import programdetail.ProgramViewModel
import rooms.RoomsNavigator
import rooms.RoomsViewModel
import rooms.SelectRoomTask
import screencontent.QuadContent
import screens.IndexedCallback
import screens.IndexedContent
import scrolling.ScrollConsumer
import seriesrows.ListRowLambda
import textfield.SessionDisposer
import textfield.TextFieldState
import textinput.AndroidTextInput
import textinput.InputCommand
import textinput.TextInputService
import textinput.TextInputSession
import today.ApplyOriginTask
import today.LoadTodayTask
import today.TodayUiState
import today.TodayViewModel
import tracking.TrackingViewModel
import units.WeightNavigation
import util.AppSettings
import util.Helpers
import weight.WeightViewModel
import workoutnav.NavControllerContent
import workoutnav.WorkoutFlowContent
import workoutnav.WorkoutFlowRoutes
import workoutsheets.DualActionContent

/**
 * One lambda object shared by several call sites: [switchId] selects the behaviour
 * and decides what each capture holds.
 */
class WorkoutActionLambda(
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val capture3: Any?,
    @JvmField val capture4: Any?,
    @JvmField val switchId: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Reorders arguments: the third parameter is stored in capture4 and the function-typed fourth
     * parameter in capture3, so callers can pass them in that order.
     */
    constructor(
        capture1: Any?,
        capture2: Any?,
        capture4: Any?,
        capture3: ((Any?) -> Any?)?,
        switchId: Int
    ) : this(capture1, capture2, capture3, capture4, switchId)

    /**
     * Maps the second argument, a function, to capture3, the third to capture2, and the
     * MutableState fourth argument to capture4.
     */
    constructor(
        capture1: Any?,
        capture3: ((Any?) -> Any?)?,
        capture2: Any?,
        capture4: MutableState<Any?>?,
        switchId: Int
    ) : this(capture1, capture2, capture3, capture4, switchId)

    /**
     * Fixes switchId to 4 and lays the values out as the case-4 branch of invoke reads them:
     * navigator in capture1, destination in capture2, arguments in capture3 and the navigated flag
     * in capture4.
     */
    constructor(
        navigated: Ref.BooleanRef?,
        navigator: NavigatorHost?,
        destination: NavDestination?,
        arguments: Bundle?
    ) : this(navigator, destination, arguments, navigated, 4)

    /**
     * Fixes switchId to 25, which no branch names, so calls land in the final else branch of
     * invoke; that branch reads the view model from capture1, the item id from capture2, the
     * callback from capture3 and the UI state from capture4.
     */
    constructor(
        onNavigateToExerciseForm: ((Any?) -> Any?)?,
        viewModel: ProgramViewModel?,
        idWorkoutItem: String?,
        uiState: State<Any?>?
    ) : this(viewModel, idWorkoutItem, onNavigateToExerciseForm, uiState, 25)

    /**
     * Every path returns Unit except case 3, which returns a SessionDisposer; ids without their
     * own branch, such as 25, take the last else branch and require p1 to be a
     * WorkoutItemInProgram.
     */
    override fun invoke(p1: Any?): Any? {
        when (switchId) {
            // Ids 0 and 2 both go to onFrame, where 0 has its own branch that clamps to bounds and
            // 2 takes the else branch that feeds a scroll consumer.
            0 -> {
                this.onFrame(
                    frame = p1 as AnimationFrame
                )
            }
            // Per-frame driver for a group of looping animations: p1 is the frame time in
            // nanoseconds, and each child animation's value is advanced from one shared start
            // time.
            1 -> {
                val frameTimeNanos = (p1 as Number).toLong()
                val playTimeState = (capture1 as MutableState<Any?>).value as State<Any?>?
                val playTime = if (playTimeState != null) (playTimeState.value as Number).toLong() else frameTimeNanos
                val loop = capture2 as InfiniteLoop
                val animations: ObjectVector = loop.animations
                val durationScaleRef = capture3 as Ref.FloatRef
                val scope = capture4 as CoroutineScope
                // First frame or changed duration scale: restart every animation from this frame
                if (loop.startTimeNanos == Long.MIN_VALUE ||
                    durationScaleRef.element != AnimationSupport.durationScale(scope.coroutineContext)
                ) {
                    // Long.MIN_VALUE marks a loop that has not started yet, so its first frame
                    // becomes time zero for every child animation.
                    loop.startTimeNanos = frameTimeNanos
                    for (index in 0 until animations.size) {
                        (animations.items[index] as LoopAnimation).restart = true
                    }
                    // Storing the current scale means that later frames take the restart path
                    // again only if the scale actually changes.
                    durationScaleRef.element = AnimationSupport.durationScale(scope.coroutineContext)
                }
                val durationScale = durationScaleRef.element
                // A zero duration scale would divide by zero below, so each animation jumps
                // straight to its target value and is flagged to restart; loop.running is left
                // untouched in this branch.
                if (durationScale == 0.0f) {
                    for (index in 0 until animations.size) {
                        val animation = animations.items[index] as LoopAnimation
                        animation.value.value = animation.animation.targetValue
                        animation.restart = true
                    }
                } else {
                    // Elapsed time is divided by the scale. For example, start 1_000_000_000, play
                    // time 1_500_000_000 and scale 2.0 give 250_000_000; scale 0.5 gives
                    // 1_000_000_000.
                    val scaledPlayTime = ((playTime - loop.startTimeNanos) / durationScale).toLong()
                    var allFinished = true
                    for (index in 0 until animations.size) {
                        val animation = animations.items[index] as LoopAnimation
                        if (!animation.finished) {
                            animation.transition.refreshNeeded.value = false
                            // A restarted animation takes the current scaled time as its offset,
                            // so its elapsed time is 0 on this frame and it plays from the
                            // beginning.
                            if (animation.restart) {
                                animation.restart = false
                                animation.startOffset = scaledPlayTime
                            }
                            val elapsed = scaledPlayTime - animation.startOffset
                            animation.value.value = animation.animation.valueAt(elapsed)
                            // Once isFinishedAt reports true, the animation is skipped on later
                            // frames and keeps its last value until a restart clears the flag.
                            animation.finished = animation.animation.isFinishedAt(elapsed)
                        }
                        if (!animation.finished) {
                            allFinished = false
                        }
                    }
                    // The loop keeps running while at least one child animation has not finished;
                    // when all have finished, running becomes false.
                    loop.running.value = !allFinished
                }
            }
            2 -> {
                this.onFrame(
                    frame = p1 as AnimationFrame
                )
            }
            // Starts a text input session only when a service exists and the field has focus;
            // otherwise nothing is started, but a disposer is still returned.
            3 -> {
                val inputService = capture1 as TextInputService?
                if (inputService != null) {
                    val fieldState = capture2 as TextFieldState
                    if (fieldState.hasFocus()) {
                        val textValue = capture3 as TextFieldValue
                        val imeOptions = capture4 as ImeOptions
                        // The edit-command action has to be built before the session exists, so it
                        // captures this empty holder, which is filled with the session further
                        // down.
                        val sessionRef = Ref.ObjectRef<Any?>()
                        val onEditCommand = CapturingAction(fieldState.editProcessor, fieldState.onValueChange, sessionRef, 11)
                        val platformInput = inputService.platformInput
                        val androidInput = platformInput as AndroidTextInput
                        androidInput.editing = true
                        androidInput.value = textValue
                        androidInput.imeOptions = imeOptions
                        androidInput.onEditCommand = onEditCommand
                        androidInput.onImeAction = fieldState.onImeAction
                        // Value, IME options and both callbacks are set on the platform input
                        // before StartInput is sent, so the start command goes out with this
                        // field's configuration.
                        androidInput.send(InputCommand.StartInput)
                        val session = TextInputSession(inputService, platformInput)
                        // The session is recorded as the service's current one, then placed in the
                        // shared holder and on the field state, so all three point to the same
                        // object.
                        inputService.currentSession.set(session)
                        sessionRef.element = session
                        fieldState.inputSession = session
                    }
                }
                return SessionDisposer()
            }
            4 -> {
                // The navigated flag is set before navigate is called, so the flag is already true
                // while the navigation runs.
                val entry = p1 as NavBackStackEntry
                (capture4 as Ref.BooleanRef).element = true
                (capture1 as NavigatorHost).navigate(
                    capture2 as NavDestination,
                    capture3 as Bundle?,
                    entry,
                    EmptyValues.LIST
                )
            }
            5 -> {
                this.onLifecycleEvent(
                    event = p1 as Lifecycle.Event
                )
            }
            // Ids 6, 8 and 9 go to the String overload of invoke; 9 uses that overload's else
            // branch.
            6, 8, 9 -> {
                this.invoke(
                    weightUnitId = p1 as String
                )
            }
            // Ids 10, 11, 14, 16 and 17 build navigation graphs; 17 takes the exercise-detail else
            // branch of buildNavGraph.
            10, 11, 14, 16, 17 -> {
                this.buildNavGraph(
                    builder = p1 as NavGraphBuilder
                )
            }
            // p1 is a yes/no answer. Yes clears the flag in capture4, works out the required
            // permissions for the context and launches the system request; no sets the flag to
            // true instead.
            7 -> {
                val granted = p1 as Boolean
                if (granted) {
                    (capture4 as MutableState<Any?>).value = false
                    val launcher = capture1 as ActivityResultLauncher<Array<String>>
                    val permissionViewModel = capture2 as PermissionViewModel
                    val context = capture3 as Context
                    val permissions = Helpers.requiredPermissions(context, Helpers.permissionGroup(context))
                    // The permission array is stored on the view model before the launcher runs,
                    // so it is in place before the request starts.
                    permissionViewModel.pendingPermissions = permissions
                    launcher.launch(permissions)
                } else {
                    (capture4 as MutableState<Any?>).value = true
                }
            }
            12 -> {
                // p1 maps each requested permission to whether it was granted. For example,
                // {CAMERA: false} with rationale available sets capture3, while {CAMERA: true}
                // passes the empty filter and sets capture2.
                val deniedPermissions = p1 as Map<String, Boolean>
                val deniedPermissionsDetected = deniedPermissions.filterValues { item -> !item }
                when {
                    deniedPermissionsDetected.isEmpty() -> {
                        (capture2 as MutableState<Any?>).value = true
                    }
                    ActivityHelper.shouldShowRationale(
                        capture1 as Activity,
                        Manifest.permission.CAMERA
                    ) -> {
                        (capture3 as MutableState<Any?>).value = true
                    }
                    else -> {
                        (capture4 as MutableState<Any?>).value = true
                    }
                }
            }
            // Ids 13 and 19 fill a lazy list; 19 takes the exercise-series else branch of
            // buildLazyColumn.
            13, 19 -> {
                this.buildLazyColumn(
                    scope = p1 as ItemListScope
                )
            }
            // Sets the flag in capture1, then stores a width equal to the screen density times the
            // size read from capture4. For example, density 2.0 and size 100 give 200.
            15 -> {
                (capture1 as MutableState<Any?>).value = true
                val widthState = capture2 as MutableState<Any?>
                val screenDensity = capture3 as Density
                val size = (capture4 as androidx.compose.foundation.layout.c_2).b()
                widthState.value = screenDensity.density * size
            }
            // Ids 18, 20 and 22 go to onLifecycleEvent; 22 runs the else branch there, which does
            // the same work as 18.
            18, 20, 22 -> {
                this.onLifecycleEvent(
                    event = p1 as Lifecycle.Event
                )
            }
            // Opens an options sheet for a series: superseries exercises get SuperSeriesOptions
            // and every other item type gets SeriesOptions. The choice goes into capture3 before
            // the task that hides the bottom sheet in capture4 is launched on capture2's scope.
            21 -> {
                val exerciseSeries = p1 as WorkoutSeries
                (capture3 as MutableState<Any?>).value = (
                    when ((capture1 as TodayUiState).workoutItem.type) {
                        WorkoutItemType.EXERCISE_IN_SUPERSERIE -> SuperSeriesOptions(exerciseSeries)
                        else -> SeriesOptions(exerciseSeries)
                    }
                    )
                Launcher.launch(
                    capture2 as CoroutineScope,
                    null,
                    null,
                    SheetHideSuspendAction(capture4 as ModalBottomSheetState),
                    3
                )
            }
            // Ids 23 and 24 handle a chosen exercise menu action; 24 takes the else branch of
            // onWorkoutAction.
            23, 24 -> {
                this.onWorkoutAction(
                    optionSelected = p1 as ExerciseMenuAction
                )
            }
            else -> {
                // Builds an exercise form request for a program item and hands it to the
                // navigation callback in capture3.
                val exercise = p1 as WorkoutItemInProgram
                val onNavigateToExerciseForm = capture3 as (Any?) -> Any?
                val selectedExerciseInPlanOrigin = exercise.toProgramDetailsItemDto()
                val programViewModel = capture1 as ProgramViewModel
                val isCreatedManually = programViewModel.isCreatedManually(exercise)
                // Editing is allowed when there is no program or no staff id; for staff-assigned
                // programs, the current permissions decide, and a missing permission value also
                // allows editing.
                val canEditAssignedTrainingPlan =
                    ((capture4 as State<Any?>).value as ProgramUiState).program.let { workoutProgram ->
                        when (workoutProgram?.idStaff) {
                            null -> true
                            else -> programViewModel.permissionSource.current()?.canEditAssignedTrainingPlan ?: true
                        }
                    }
                onNavigateToExerciseForm(
                    ExerciseFormRequest(
                        capture2 as String,
                        canEditAssignedTrainingPlan,
                        selectedExerciseInPlanOrigin,
                        isCreatedManually
                    )
                )
            }
        }
        return Unit
    }

    /**
     * String entry point shared by ids 6, 8 and 9; each branch uses the string in its own way.
     */
    fun invoke(weightUnitId: String) {
        when (switchId) {
            6 -> {
                // Id 6 launches SelectRoomTask on the view model's scope, so the work is cancelled
                // when that view model is cleared; the completion callback is built from the
                // navigator, context and function captures.
                val roomsViewModel = capture1 as RoomsViewModel
                val onRoomSelected = CapturingAction(
                    capture2 as RoomsNavigator,
                    capture4 as Context,
                    capture3 as (Any?) -> Any?,
                    29
                )
                Launcher.launch(
                    roomsViewModel.viewModelScope,
                    null,
                    null,
                    SelectRoomTask(onRoomSelected, roomsViewModel, weightUnitId),
                    3
                )
            }
            8 -> {
                (capture3 as MutableState<Any?>).value = (capture1 as WeightViewModel).findWeightUnit(weightUnitId)
                Launcher.launch(
                    capture2 as CoroutineScope,
                    null,
                    null,
                    SheetHideSuspendAction(capture4 as ModalBottomSheetState),
                    3
                )
            }
            else -> {
                // For id 9, the state holds the found unit only while WeightNavigation.open runs
                // and is reset to null right after it returns.
                val weightUnit = (capture4 as MutableState<Any?>)
                weightUnit.value = (capture1 as WeightViewModel).findWeightUnit(weightUnitId)
                WeightNavigation.open(
                    weightUnit.value as WeightUnitData?,
                    capture3 as (Any?) -> Any?,
                    capture2 as (Any?, Any?) -> Any?
                )
                weightUnit.value = null
            }
        }
    }

    /**
     * Reacts to lifecycle events for ids 5, 18, 20 and 22; every other event is ignored.
     */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        when (switchId) {
            5 -> {
                when (event) {
                    // ON_CREATE resets the plans screen to a new PlanScreenState(true). ON_RESUME
                    // refreshes the plans and registers the receiver with the filter from
                    // capture4.
                    Lifecycle.Event.ON_CREATE -> {
                        val plansViewModel = capture1 as PlansViewModel
                        val defaultValue = PlanScreenState(true)
                        plansViewModel.screenState.value = defaultValue
                    }
                    Lifecycle.Event.ON_RESUME -> {
                        val plansViewModel = capture1 as PlansViewModel
                        plansViewModel.refresh()
                        val context = capture2 as Context
                        val mInteractionReceiver = capture3 as IntegrationReceiver
                        val filterPlanAssignedBroadcast = capture4 as IntentFilter
                        AppUtils.registerReceiverCompat(context, mInteractionReceiver, filterPlanAssignedBroadcast)
                    }
                    else -> {
                        /* Do nothing */
                    }
                }
            }
            // On resume, tracking data reloads only while the flag in capture4 is false, and the
            // integration receiver is registered with a fixed action filter. On pause it is
            // unregistered.
            18 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    if (!((capture4 as MutableState<Any?>).value as Boolean)) {
                        (capture1 as TrackingViewModel).reload()
                    }
                    val context = capture2 as Context
                    val mInteractionReceiver = capture3 as IntegrationReceiver
                    val filter = IntentFilter("com.Intelinova.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION")
                    AppUtils.registerReceiverCompat(context, mInteractionReceiver, filter)
                }
                if (event == Lifecycle.Event.ON_PAUSE) {
                    // Context.unregisterReceiver throws IllegalArgumentException for a receiver
                    // that is not registered; here any exception is logged and swallowed, so
                    // pausing never crashes.
                    try {
                        (capture2 as Context).unregisterReceiver(capture3 as IntegrationReceiver)
                    } catch (ex: Exception) {
                        Helpers.logError(ex, null)
                    }
                }
            }
            20 -> {
                // Today data is loaded once when the owner is created, on the view model's scope.
                if (Lifecycle.Event.ON_CREATE == event) {
                    val todayViewModel = capture1 as TodayViewModel
                    Launcher.launch(
                        todayViewModel.viewModelScope,
                        null,
                        null,
                        LoadTodayTask(todayViewModel),
                        3
                    )
                }
                if (event == Lifecycle.Event.ON_RESUME) {
                    // On resume, when the flag is false, the CREATED origin is saved and then
                    // applied. Its id is always used, because the -1 fallback applies only to a
                    // null origin.
                    if (!((capture4 as MutableState<Any?>).value as Boolean)) {
                        val vm = capture1 as TodayViewModel
                        val origin: WorkoutMobileOrigin? = WorkoutMobileOrigin.CREATED
                        val originRepository = vm.originRepository
                        val originId = origin?.id ?: -1
                        val storage = originRepository.storage
                        // SharedPreferences.apply updates the in-memory values at once and writes
                        // to disk in the background, so the new origin id can be read before
                        // ApplyOriginTask starts.
                        storage.preferences.edit().putInt(storage.originKey, originId).apply()
                        Launcher.launch(
                            vm.viewModelScope,
                            null,
                            null,
                            ApplyOriginTask(vm, origin),
                            3
                        )
                    }
                    val context = capture2 as Context
                    val mInteractionReceiver = capture3 as IntegrationReceiver
                    val filter = IntentFilter("com.Intelinova.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION")
                    AppUtils.registerReceiverCompat(context, mInteractionReceiver, filter)
                }
                if (event == Lifecycle.Event.ON_PAUSE) {
                    try {
                        (capture2 as Context).unregisterReceiver(capture3 as IntegrationReceiver)
                    } catch (ex: Exception) {
                        Helpers.logError(ex, null)
                    }
                }
            }
            else -> {
                // Id 22 (and any other id routed here) reloads tracking and registers or
                // unregisters the integration receiver exactly as id 18 does.
                if (event == Lifecycle.Event.ON_RESUME) {
                    if (!((capture4 as MutableState<Any?>).value as Boolean)) {
                        (capture1 as TrackingViewModel).reload()
                    }
                    val context = capture2 as Context
                    val mInteractionReceiver = capture3 as IntegrationReceiver
                    val filter = IntentFilter("com.Intelinova.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION")
                    AppUtils.registerReceiverCompat(context, mInteractionReceiver, filter)
                }
                if (event == Lifecycle.Event.ON_PAUSE) {
                    try {
                        (capture2 as Context).unregisterReceiver(capture3 as IntegrationReceiver)
                    } catch (ex: Exception) {
                        Helpers.logError(ex, null)
                    }
                }
            }
        }
    }

    /**
     * Handles a choice from an exercise menu sheet; both branches first launch the hide of the
     * sheet and then act on the choice.
     */
    fun onWorkoutAction(optionSelected: ExerciseMenuAction) {
        when (switchId) {
            23 -> {
                Launcher.launch(
                    capture1 as CoroutineScope,
                    null,
                    null,
                    SheetHideSuspendAction(capture4 as ModalBottomSheetState),
                    3
                )
                val ordinal = optionSelected.ordinal
                // Ordinal 23 runs the callback in capture2, ordinal 24 runs the one in capture3,
                // and any other ordinal only hides the sheet.
                if (ordinal != 23) {
                    if (ordinal == 24) {
                        (capture3 as () -> Any?)()
                    }
                } else {
                    (capture2 as () -> Any?)()
                }
            }
            else -> {
                // Here the sheet comes from capture2 rather than capture4, because capture4 holds
                // the currently selected menu element.
                Launcher.launch(
                    capture1 as CoroutineScope,
                    null,
                    null,
                    SheetHideSuspendAction(capture2 as ModalBottomSheetState),
                    3
                )
                // The selection must be an ExerciseOptionsMenu: another subtype fails with
                // ClassCastException, and a null selection fails because the cast is to a non-null
                // type.
                val onNavigateToFormExercise = capture3 as (Any?) -> Any?
                val optionMenuSelected =
                    (capture4 as MutableState<Any?>).value as ElementsToSheetModalOptions?
                onNavigateToFormExercise(
                    ExerciseFormDestinations.forExercise(
                        (optionMenuSelected as ElementsToSheetModalOptions.ExerciseOptionsMenu).exercise
                    )
                )
            }
        }
    }

    /**
     * Adds routes to the graph being built; a route gets its screen only if the active branch
     * registers it.
     */
    fun buildNavGraph(builder: NavGraphBuilder) {
        when (switchId) {
            10 -> {
                val activity = capture1 as HomeActivity
                val homeContent = HomeScreenContent(
                    activity,
                    capture2 as CoroutineScope,
                    capture3 as MutableState<Any?>,
                    capture4 as ModalBottomSheetState,
                    0
                )
                // The main route's content is built from all four captures: the activity, a scope,
                // a state holder and the bottom sheet state.
                GraphExtensions.screen(builder, HomeRoutes.main, ComposableBlock(homeContent, true, 332125723))
                GraphExtensions.screen(builder, HomeRoutes.overview, HomeScreens.overview)
                GraphExtensions.screen(builder, HomeRoutes.history, HomeScreens.history)
                GraphExtensions.screen(builder, HomeRoutes.settings, HomeScreens.settings)
                GraphExtensions.screen(
                    builder,
                    HomeRoutes.browser,
                    ComposableBlock(IndexedCallback(9, activity), true, 843011925)
                )
                // The menu (ScreenLambda 11) over this graph's controller, and the tabs of the NAV_TO broadcasts.
                val nav = activity.navController
                builder.composable(HomeRoutes.menu.name) { ScreenLambda(nav, activity::finish, { nav.popBackStack() }, 11).renderScreen(it) }
                // The chat, shop and profile tabs are composed without arguments, so they share no
                // state with the captures.
                builder.composable(HomeRoutes.chat.name) { HomeChatTab() }
                builder.composable(HomeRoutes.shop.name) { HomeShopTab() }
                builder.composable(HomeRoutes.profile.name) { HomeProfileTab() }
            }
            11 -> {
                // All workout-flow screens share the same navController and, except start, the
                // same onBack; progress, review and result differ only in the mode number passed
                // to SessionContent.
                val navController = capture1 as NavController
                GraphExtensions.screen(
                    builder,
                    WorkoutFlowRoutes.start,
                    ComposableBlock(NavControllerContent(navController, 0), true, -614666817)
                )
                val onBack = capture2 as () -> Any?
                GraphExtensions.screen(
                    builder,
                    WorkoutFlowRoutes.flow,
                    ComposableBlock(
                        WorkoutFlowContent(onBack, capture3 as (Any?) -> Any?, navController),
                        true,
                        280157800
                    )
                )
                GraphExtensions.screen(
                    builder,
                    WorkoutFlowRoutes.progress,
                    ComposableBlock(SessionContent(onBack, navController, 4), true, -756852601)
                )
                GraphExtensions.screen(
                    builder,
                    WorkoutFlowRoutes.review,
                    ComposableBlock(SessionContent(onBack, navController, 5), true, -1793863002)
                )
                GraphExtensions.screen(
                    builder,
                    WorkoutFlowRoutes.result,
                    ComposableBlock(SessionContent(onBack, navController, 6), true, 1464093893)
                )
                // Only the summary screen also receives the extra callback from capture4.
                GraphExtensions.screen(
                    builder,
                    WorkoutFlowRoutes.summary,
                    ComposableBlock(DualActionContent(onBack, capture4 as () -> Any?, 2), true, 427083492)
                )
                GraphExtensions.screen(
                    builder,
                    WorkoutFlowRoutes.manual,
                    ComposableBlock(ActionContent(onBack, 3), true, -609926909)
                )
            }
            14 -> {
                // navController is assigned inside also while the main route's arguments are
                // built, so the main route has to be registered before the alarms route, which
                // reads it.
                val navController: NavController
                GraphExtensions.screen(
                    builder,
                    MenuRoutes.main,
                    ComposableBlock(
                        QuadContent(
                            capture1 as () -> Any?,
                            (capture2 as NavController).also { navController = it },
                            capture3 as Context,
                            capture4 as AlarmSettings,
                            12
                        ),
                        true,
                        -690723545
                    )
                )
                GraphExtensions.screen(
                    builder,
                    MenuRoutes.alarms,
                    ComposableBlock(NavControllerContent(navController, 3), true, -12476336)
                )
            }
            16 -> {
                // The four captures are read once and passed to both the form and edit routes.
                val onBack = capture1 as () -> Any?
                val settings = capture2 as AppSettings
                val onNavigateToFormExercise = capture3 as (Any?) -> Any?
                val navController = capture4 as NavController
                GraphExtensions.screen(
                    builder,
                    ExerciseFormRoutes.form,
                    ComposableBlock(
                        ExerciseFormContent(onBack, settings, onNavigateToFormExercise, navController),
                        true,
                        -1139861625
                    )
                )
                // The edit screen gets the same four values as the form screen.
                GraphExtensions.screen(
                    builder,
                    ExerciseFormRoutes.edit,
                    ComposableBlock(
                        ExerciseFormContent(onBack, settings, onNavigateToFormExercise, navController),
                        true,
                        1070944702
                    )
                )
            }
            else -> {
                // Registers the exercise detail route; QuadContent takes capture4 before capture3
                // here.
                GraphExtensions.screen(
                    builder,
                    ExerciseDetailRoutes.detail,
                    ComposableBlock(
                        QuadContent(
                            capture1 as WorkoutExerciseItem,
                            capture2 as List<*>,
                            capture4 as () -> Any?,
                            capture3 as (Any?) -> Any?,
                            14
                        ),
                        true,
                        -160861172
                    )
                )
            }
        }
    }

    /**
     * Handles one animation frame for id 0 (clamped value animation) or any other id (scroll
     * fling).
     */
    fun onFrame(frame: AnimationFrame) {
        when (switchId) {
            0 -> {
                val animatable = capture1 as AnimatableValue
                AnimationSupport.syncState(frame, animatable.state)
                val frameValue = frame.value
                // If the frame value lies outside the bounds, it is replaced by the nearest bound.
                // For example, with bounds 0..100, a value of 120 becomes 100, which differs from
                // the original and so stops the animation.
                val clamped = animatable.clampToBounds(frameValue.value)
                if (clamped != frameValue.value) {
                    animatable.state.valueState.value = clamped
                    (capture2 as AnimationState).valueState.value = clamped
                    (capture3 as ((Any?) -> Any?)?)?.invoke(animatable)
                    // The callback runs with the clamped value before the frame is cancelled, and
                    // the flag in capture4 then records that the bounds were hit.
                    frame.cancel()
                    (capture4 as Ref.BooleanRef).element = true
                } else {
                    (capture3 as ((Any?) -> Any?)?)?.invoke(animatable)
                }
            }
            else -> {
                val currentValue = (frame.value.value as Number).toFloat()
                val lastValue = (capture1 as Ref.FloatRef)
                // The delta is the value moved since the previous frame, held in capture1. For
                // example, a last value of 10 and a current value of 25 give 15.
                val delta = currentValue - lastValue.element
                val consumed = (capture2 as ScrollConsumer).consume(delta)
                lastValue.element = (frame.value.value as Number).toFloat()
                (capture3 as Ref.FloatRef).element = (frame.velocity() as Number).toFloat()
                // The fling stops once the consumer leaves more than half a pixel of the delta
                // unused. For example, consuming 10 of 15 leaves 5, so the frame is cancelled.
                val cancelAnimation = abs(delta - consumed) > 0.5f
                if (cancelAnimation) {
                    frame.cancel()
                }
                (capture4 as FlingBehavior)
            }
        }
    }

    /**
     * Adds list content in order; items appear in the same order as the calls below.
     */
    fun buildLazyColumn(scope: ItemListScope) {
        when (switchId) {
            13 -> {
                // The header item always comes first; a null exercise list leaves the header as
                // the only item.
                ItemListScope.item(
                    scope,
                    ComposableBlock(IndexedContent(capture2 as String, 18, capture4 as () -> Any?), true, 952835632)
                )
                val exercises = capture1 as List<*>?
                if (exercises != null) {
                    val onSeriesClick = capture3 as (Any?) -> Any?
                    val seriesKey = SeriesKey.INSTANCE
                    val size = exercises.size
                    // Each exercise row gets a content type from the shared SeriesKey, and its
                    // click is passed to the callback in capture3.
                    val contentType = ListItemLambda(27, exercises, seriesKey)
                    val seriesRow = ListRowLambda(1, exercises, onSeriesClick)
                    (scope as LazyListContent).items(
                        size,
                        null,
                        contentType,
                        ComposableBlock(seriesRow, true, -632812321)
                    )
                }
            }
            else -> {
                // The same detail handler drives both the exercise header and every series row.
                val detailHandler = capture3 as ExerciseDetailHandler
                ItemListScope.item(
                    scope,
                    ComposableBlock(IndexedContent(capture2 as WorkoutExerciseItem, 29, detailHandler), true, 934334393)
                )
                ItemListScope.item(scope, ExerciseSections.header)
                val series = capture1 as List<*>
                val expandedState = capture4 as MutableState<Any?>
                val exerciseKey = SeriesKey.INSTANCE
                val size = series.size
                val contentType = ListItemLambda(10, series, exerciseKey)
                // All series rows share the expanded state in capture4, so the rows read and write
                // one state holder.
                val seriesRows = SeriesRowsContent(series, detailHandler, expandedState, 4)
                (scope as LazyListContent).items(
                    size,
                    null,
                    contentType,
                    ComposableBlock(seriesRows, true, -632812321)
                )
                // The footer is added last, after all series rows.
                ItemListScope.item(scope, ExerciseSections.footer)
            }
        }
    }
}
