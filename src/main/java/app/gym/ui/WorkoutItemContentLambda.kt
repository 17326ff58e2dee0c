/*
 * Builds workout screen content in one of two layouts, chosen by variant. Variant 0 reads the
 * exercise sheet and dialog states, assembles view-model callbacks and shows them through
 * AppScreens.showExerciseContent. Variant 1 wraps WorkoutUiData in a bottom bar and a
 * WorkoutContentLambda and passes both to E2_2.b. Each constructor fixes the variant and fills the
 * shared subject, firstArgument, secondArgument, thirdArgument and callback fields with values of
 * different types. content casts those fields back according to the same variant, so any change to
 * what a constructor stores needs the matching cast changed too.
 */
package app.gym.ui

import G.E2_2
import actions.ViewModelHandler
import androidx.compose.material.ModalBottomSheetState
import app.ui.screens.AppScreens
import callbacks.StateCallback
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import home.DialogState
import home.ExerciseSheetState
import home.HomeViewModel
import host.ScreenHost
import navigation.HostCallback
import sheet.SheetAction
import workout.WorkoutContentLambda

class WorkoutItemContentLambda : kotlin.jvm.internal.Lambda<Any?>, (Any?, Any?) -> Any? {
    val variant: Int
    /**
     * HomeViewModel for variant 0, nullable WorkoutUiData for variant 1.
     */
    val subject: Any?
    val isFooterVisible: Boolean
    val isLoading: Boolean
    val workoutId: Long
    val settings: RegionalConfigurationDataSettings?
    val isFavorite: Boolean
    val isRestTimerVisible: Boolean
    /**
     * The sheet state in variant 0 and the optional first action in variant 1; secondArgument and
     * thirdArgument follow the same per-variant scheme.
     */
    val firstArgument: Any?
    val secondArgument: Any?
    val onExerciseAction: xg.c_2<Any?, Any?>
    val thirdArgument: Any?
    val isReadOnly: Boolean
    val stateHolder: androidx.compose.runtime.MutableState<Any?>
    val coroutineScope: kotlinx.coroutines.CoroutineScope
    val sheetStateHolder: androidx.compose.runtime.MutableState<Any?>
    val sheetState: ModalBottomSheetState
    /**
     * Typed as Function so it can hold the two-argument lambda of variant 0 or the xg.c_2 value of
     * variant 1; content casts it to the matching type.
     */
    val callback: Function<*>
    val timestamp: Long

    /**
     * Variant 0: subject is the view model, firstArgument and secondArgument are the two state
     * objects, thirdArgument is the nullable host. Branch 0 casts callback back to (Any?, Any?) -> Any?.
     */
    constructor(
        viewModel: HomeViewModel,
        isFooterVisible: Boolean,
        isLoading: Boolean,
        workoutId: Long,
        settings: RegionalConfigurationDataSettings?,
        isFavorite: Boolean,
        isRestTimerVisible: Boolean,
        firstState: androidx.compose.runtime.MutableState<Any?>,
        secondState: androidx.compose.runtime.MutableState<Any?>,
        onExerciseAction: xg.c_2<Any?, Any?>,
        host: ScreenHost?,
        isReadOnly: Boolean,
        stateHolder: androidx.compose.runtime.MutableState<Any?>,
        coroutineScope: kotlinx.coroutines.CoroutineScope,
        sheetStateHolder: androidx.compose.runtime.MutableState<Any?>,
        sheetState: ModalBottomSheetState,
        callback: (Any?, Any?) -> Any?,
        timestamp: Long
    ) : super(2) {
        variant = 0
        subject = viewModel
        this.isFooterVisible = isFooterVisible
        this.isLoading = isLoading
        this.workoutId = workoutId
        this.settings = settings
        this.isFavorite = isFavorite
        this.isRestTimerVisible = isRestTimerVisible
        firstArgument = firstState
        secondArgument = secondState
        this.onExerciseAction = onExerciseAction
        thirdArgument = host
        this.isReadOnly = isReadOnly
        this.stateHolder = stateHolder
        this.coroutineScope = coroutineScope
        this.sheetStateHolder = sheetStateHolder
        this.sheetState = sheetState
        this.callback = callback
        this.timestamp = timestamp
    }

    /**
     * Variant 1: subject is the WorkoutUiData, firstArgument and secondArgument are the two
     * optional actions, thirdArgument is the title, and callback is the item action passed to
     * WorkoutContentLambda.
     */
    constructor(
        data: WorkoutUiData?,
        isFooterVisible: Boolean,
        isLoading: Boolean,
        isFavorite: Boolean,
        workoutId: Long,
        timestamp: Long,
        onFirstAction: () -> Any?,
        coroutineScope: kotlinx.coroutines.CoroutineScope,
        stateHolder: androidx.compose.runtime.MutableState<Any?>,
        sheetState: ModalBottomSheetState,
        isRestTimerVisible: Boolean,
        onSecondAction: () -> Any?,
        title: String?,
        isReadOnly: Boolean,
        onExerciseAction: xg.c_2<Any?, Any?>,
        settings: RegionalConfigurationDataSettings?,
        sheetStateHolder: androidx.compose.runtime.MutableState<Any?>,
        callback: xg.c_2<Any?, Any?>
    ) : super(2) {
        variant = 1
        subject = data
        this.isFooterVisible = isFooterVisible
        this.isLoading = isLoading
        this.isFavorite = isFavorite
        this.workoutId = workoutId
        this.timestamp = timestamp
        firstArgument = onFirstAction
        this.coroutineScope = coroutineScope
        this.stateHolder = stateHolder
        this.sheetState = sheetState
        this.isRestTimerVisible = isRestTimerVisible
        secondArgument = onSecondAction
        thirdArgument = title
        this.isReadOnly = isReadOnly
        this.onExerciseAction = onExerciseAction
        this.settings = settings
        this.sheetStateHolder = sheetStateHolder
        this.callback = callback
    }

    /**
     * Both branches skip only when the composer is skipping and changed masked with 0xb equals 2.
     * For example, changed = 2 or 6 gives 2 and may skip, while changed = 3 gives 3 and always
     * recomposes.
     */
    fun content(composer: androidx.compose.runtime.Composer, changed: Int) {
        val variant = this.variant
        val callback = this.callback
        val thirdArgument = this.thirdArgument
        val secondArgument = this.secondArgument
        val firstArgument = this.firstArgument
        val subject = this.subject
        when (variant) {
            0 -> {
                // Skips recomposition when nothing changed
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val sheetStateValue = firstArgument as androidx.compose.runtime.State<Any?>
                // The content counts as visible when either the exercise sheet or the dialog is
                // visible. The two states must hold ExerciseSheetState and DialogState values.
                val isSheetVisible = (sheetStateValue.value as ExerciseSheetState).visible ||
                    ((secondArgument as androidx.compose.runtime.State<Any?>).value as DialogState).visible
                val selectedExercise = (sheetStateValue.value as ExerciseSheetState).exercise
                // When the sheet has no selected exercise, the view model's defaultExercise is
                // shown instead.
                val item = selectedExercise ?: (subject as HomeViewModel).defaultExercise
                val highlighted = (sheetStateValue.value as ExerciseSheetState).highlighted
                val viewModel = subject as HomeViewModel
                // The two ViewModelCallback instances differ only in their variant, 0 and 1, and
                // new ones are created on every pass.
                val firstCallback = ViewModelCallback(viewModel, 0)
                val secondCallback = ViewModelCallback(viewModel, 1)
                val onExerciseAction = this.onExerciseAction
                val forwardCallback = ViewModelForwardCallback(onExerciseAction, viewModel, 0)
                // host may be null and is passed to HostCallback unchanged.
                val host = thirdArgument as ScreenHost?
                val hostCallback = HostCallback(host, 1)
                val isReadOnly = this.isReadOnly
                val toggleCallback = ViewModelToggleCallback(viewModel, isReadOnly, 0)
                val composerImpl = composer as androidx.compose.runtime.Composer
                // startReplaceableGroup and endReplaceableGroup stay paired on every path, because
                // the remember block below has no early return.
                composerImpl.startReplaceableGroup(433134667)
                // Remembered callback, created once per composition
                var remembered = composerImpl.rememberedValue()
                // The comparison is by identity. A new StateCallback is built only when K()
                // returns the androidx.compose.runtime.Composer.Empty object; otherwise the stored instance is reused, so its
                // identity stays the same across passes.
                if (remembered === androidx.compose.runtime.Composer.Empty) {
                    val stateHolder = this.stateHolder
                    // The remembered instance keeps the stateHolder it was first built with, so a
                    // later pass with a different stateHolder still gets the first one.
                    remembered = StateCallback(stateHolder, 14)
                    composerImpl.updateRememberedValue(remembered)
                }
                val rememberedCallback = remembered as xg.c_2<Any?, Any?>
                composerImpl.endReplaceableGroup()
                val coroutineScope = this.coroutineScope
                val sheetStateHolder = this.sheetStateHolder
                val sheetState = this.sheetState
                val sheetAction = SheetAction(viewModel, coroutineScope, sheetStateHolder, sheetState, 21)
                // This cast matches the (Any?, Any?) -> Any? type that the variant 0 constructor
                // accepts for callback.
                val function = callback as (Any?, Any?) -> Any?
                val viewModelHandler = ViewModelHandler(function, 19, viewModel)
                val isFooterVisible = this.isFooterVisible
                val onAction = this.onExerciseAction
                val readOnly = this.isReadOnly
                val isFavorite = this.isFavorite
                val workoutId = this.workoutId
                val timestamp = this.timestamp
                // ExerciseContentLambda gets the same read-only, favourite, footer, id and
                // timestamp values as the outer call, plus the sheet State itself rather than its
                // current value.
                val exerciseContent = com.bumptech.glide.d_2.K(
                    composerImpl, 696470644,
                    ExerciseContentLambda(
                        readOnly, isFavorite, isFooterVisible, workoutId, timestamp, viewModel,
                        coroutineScope, sheetStateValue, sheetStateHolder, sheetState, onAction
                    )
                )
                val changedFlags = 0x48000
                // The flag and id arguments come from the fields, while visibility, item,
                // highlight and the callbacks are the values computed above in this pass.
                AppScreens.showExerciseContent(
                    null, this.isFooterVisible, isLoading, isSheetVisible, this.workoutId, settings, item,
                    this.isFavorite, highlighted, isRestTimerVisible, firstCallback, secondCallback,
                    forwardCallback, hostCallback, toggleCallback, rememberedCallback, sheetAction,
                    viewModelHandler, exerciseContent, composerImpl, changedFlags, 100859904, 1
                )
                return
            }
            else -> {
                // Skips recomposition when nothing changed
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // data and both actions are nullable here, and null is passed through to the child
                // lambdas without a check.
                val data = subject as WorkoutUiData?
                val onFirstAction = firstArgument as (() -> Any?)?
                val stateHolder = this.stateHolder
                val sheetState = this.sheetState
                val isFooterVisible = this.isFooterVisible
                val isLoading = this.isLoading
                val isFavorite = this.isFavorite
                val workoutId = this.workoutId
                val timestamp = this.timestamp
                val coroutineScope = this.coroutineScope
                // The bottom bar gets only the first action; the second action, title and item
                // callback go to WorkoutContentLambda below.
                val bottomBar = com.bumptech.glide.d_2.K(
                    composer, -1626723897,
                    WorkoutBottomBarLambda(
                        data, isFooterVisible, isLoading, isFavorite, workoutId, timestamp,
                        onFirstAction, coroutineScope, stateHolder, sheetState
                    )
                )
                val onSecondAction = secondArgument as (() -> Any?)?
                val title = thirdArgument as String?
                val onItemAction = callback as xg.c_2<Any?, Any?>?
                val sheetStateHolder = this.sheetStateHolder
                val isRestTimerVisible = this.isRestTimerVisible
                val isReadOnly = this.isReadOnly
                val onExerciseAction = this.onExerciseAction
                val settings = this.settings
                // bottomBar is the fourth argument, and the WorkoutContentLambda wrapper is the
                // argument just before the composer.
                E2_2.b(
                    null, null, null, bottomBar, null, null, 0, false, null, false, null, 0.0f,
                    0L, 0L, 0L, 0L, 0L,
                    com.bumptech.glide.d_2.K(
                        composer, -201124417,
                        WorkoutContentLambda(
                            isRestTimerVisible, data, onSecondAction, workoutId, title, isFooterVisible,
                            isLoading, isReadOnly, onExerciseAction, settings, sheetStateHolder,
                            coroutineScope, stateHolder, sheetState, onItemAction
                        )
                    ),
                    composer, 3072, 12582912, 131063
                )
                return
            }
        }
    }

    /**
     * p1 must be the Composer and p2 a Number holding the change flags. Both variants call content
     * and return lg.x_2.a.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = lg.x_2.a
        when (variant) {
            0 -> {
                content(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            else -> {
                content(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
        }
    }
}
