package app.gym.ui

import G.E2_2
import G.a2_2
import actions.ViewModelHandler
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

/**
 * Holds two bodies selected by variant: the HomeViewModel constructor sets 0 and the WorkoutUiData
 * constructor sets 1. subject, firstArgument, secondArgument, thirdArgument and callback hold
 * different types per variant. Each branch of content casts them back to what its constructor
 * stored.
 */
class WorkoutItemContentLambda : kotlin.jvm.internal.Lambda<Any?>, xg.e_2 {
    val variant: Int
    val subject: Any?
    val isFooterVisible: Boolean
    val isLoading: Boolean
    val workoutId: Long
    val settings: RegionalConfigurationDataSettings?
    val isFavorite: Boolean
    val isRestTimerVisible: Boolean
    val firstArgument: Any?
    val secondArgument: Any?
    val onExerciseAction: xg.c_2<Any?, Any?>
    val thirdArgument: Any?
    val isReadOnly: Boolean
    val stateHolder: N.h0_2
    val coroutineScope: Jg.E_2
    val sheetStateHolder: N.h0_2
    val sheetState: a2_2
    val callback: Function<*>
    val timestamp: Long

    /**
     * Variant 0: subject is the view model, firstArgument and secondArgument are the two state
     * objects, thirdArgument is the nullable host. Branch 0 casts callback back to xg.e_2.
     */
    constructor(
        viewModel: HomeViewModel,
        isFooterVisible: Boolean,
        isLoading: Boolean,
        workoutId: Long,
        settings: RegionalConfigurationDataSettings?,
        isFavorite: Boolean,
        isRestTimerVisible: Boolean,
        firstState: N.h0_2,
        secondState: N.h0_2,
        onExerciseAction: xg.c_2<Any?, Any?>,
        host: ScreenHost?,
        isReadOnly: Boolean,
        stateHolder: N.h0_2,
        coroutineScope: Jg.E_2,
        sheetStateHolder: N.h0_2,
        sheetState: a2_2,
        callback: xg.e_2,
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
     * Variant 1: subject is the nullable workout data, firstArgument and secondArgument are the
     * two nullable actions, and thirdArgument is the nullable title. Branch 1 casts callback back
     * to xg.c_2.
     */
    constructor(
        data: WorkoutUiData?,
        isFooterVisible: Boolean,
        isLoading: Boolean,
        isFavorite: Boolean,
        workoutId: Long,
        timestamp: Long,
        onFirstAction: xg.a_2,
        coroutineScope: Jg.E_2,
        stateHolder: N.h0_2,
        sheetState: a2_2,
        isRestTimerVisible: Boolean,
        onSecondAction: xg.a_2,
        title: String?,
        isReadOnly: Boolean,
        onExerciseAction: xg.c_2<Any?, Any?>,
        settings: RegionalConfigurationDataSettings?,
        sheetStateHolder: N.h0_2,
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

    fun content(composer: N.m_2, changed: Int) {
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
                    val composerImpl = composer as N.q_2
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val sheetStateValue = firstArgument as N.o1_2
                // The sheet counts as visible when either the exercise sheet state or the dialog
                // state reports visible.
                val isSheetVisible = (sheetStateValue.value as ExerciseSheetState).visible ||
                    ((secondArgument as N.o1_2).value as DialogState).visible
                val selectedExercise = (sheetStateValue.value as ExerciseSheetState).exercise
                // Falls back to the view model's defaultExercise when the sheet state holds no
                // exercise.
                val item = selectedExercise ?: (subject as HomeViewModel).defaultExercise
                val highlighted = (sheetStateValue.value as ExerciseSheetState).highlighted
                val viewModel = subject as HomeViewModel
                val firstCallback = ViewModelCallback(viewModel, 0)
                val secondCallback = ViewModelCallback(viewModel, 1)
                val onExerciseAction = this.onExerciseAction
                val forwardCallback = ViewModelForwardCallback(onExerciseAction, viewModel, 0)
                val host = thirdArgument as ScreenHost?
                val hostCallback = HostCallback(host, 1)
                val isReadOnly = this.isReadOnly
                val toggleCallback = ViewModelToggleCallback(viewModel, isReadOnly, 0)
                val composerImpl = composer as N.q_2
                composerImpl.startReplaceableGroup(433134667)
                // Remembered callback, created once per composition
                var remembered = composerImpl.rememberedValue()
                // The comparison is by identity. A new StateCallback is built only when K()
                // returns the androidx.compose.runtime.Composer.Empty object; otherwise the stored instance is reused, so its
                // identity stays the same across passes.
                if (remembered === androidx.compose.runtime.Composer.Empty) {
                    val stateHolder = this.stateHolder
                    remembered = StateCallback(stateHolder, 14)
                    composerImpl.updateRememberedValue(remembered)
                }
                val rememberedCallback = remembered as xg.c_2<Any?, Any?>
                composerImpl.endReplaceableGroup()
                val coroutineScope = this.coroutineScope
                val sheetStateHolder = this.sheetStateHolder
                val sheetState = this.sheetState
                val sheetAction = SheetAction(viewModel, coroutineScope, sheetStateHolder, sheetState, 21)
                val function = callback as xg.e_2
                val viewModelHandler = ViewModelHandler(function, 19, viewModel)
                val isFooterVisible = this.isFooterVisible
                val onAction = this.onExerciseAction
                val readOnly = this.isReadOnly
                val isFavorite = this.isFavorite
                val workoutId = this.workoutId
                val timestamp = this.timestamp
                val exerciseContent = com.bumptech.glide.d_2.K(
                    composerImpl, 696470644,
                    ExerciseContentLambda(
                        readOnly, isFavorite, isFooterVisible, workoutId, timestamp, viewModel,
                        coroutineScope, sheetStateValue, sheetStateHolder, sheetState, onAction
                    )
                )
                // Each `$stable` value goes into its own bit field at offsets 15 and 18. A value
                // of 1 in each gives 0x8000 | 0x40000 = 0x48000.
                val changedFlags = 0x48000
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
                    val composerImpl = composer as N.q_2
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Data, the two actions, the title and callback are all cast as nullable, matching
                // what the second constructor accepts.
                val data = subject as WorkoutUiData?
                val onFirstAction = firstArgument as xg.a_2?
                val stateHolder = this.stateHolder
                val sheetState = this.sheetState
                val isFooterVisible = this.isFooterVisible
                val isLoading = this.isLoading
                val isFavorite = this.isFavorite
                val workoutId = this.workoutId
                val timestamp = this.timestamp
                val coroutineScope = this.coroutineScope
                // The bottom bar gets only the first action. The second action, the title and the
                // item callback go to WorkoutContentLambda below.
                val bottomBar = com.bumptech.glide.d_2.K(
                    composer, -1626723897,
                    WorkoutBottomBarLambda(
                        data, isFooterVisible, isLoading, isFavorite, workoutId, timestamp,
                        onFirstAction, coroutineScope, stateHolder, sheetState
                    )
                )
                val onSecondAction = secondArgument as xg.a_2?
                val title = thirdArgument as String?
                val onItemAction = callback as xg.c_2<Any?, Any?>?
                val sheetStateHolder = this.sheetStateHolder
                val isRestTimerVisible = this.isRestTimerVisible
                val isReadOnly = this.isReadOnly
                val onExerciseAction = this.onExerciseAction
                val settings = this.settings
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
     * Both branches make the same call, and variant only matters inside content. p2 must be a
     * Number or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = lg.x_2.a
        when (variant) {
            0 -> {
                content(p1 as N.m_2, (p2 as Number).toInt())
                return unit
            }
            else -> {
                content(p1 as N.m_2, (p2 as Number).toInt())
                return unit
            }
        }
    }
}
