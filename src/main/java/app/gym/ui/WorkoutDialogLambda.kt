/*
 * Draws either the timer settings screen or a message dialog or empty message in composition,
 * depending on which public constructor built the instance. The private constructor keeps
 * everything in loosely typed fields. Each public constructor fixes kind and decides which
 * argument lands in data, callbackOne, callbackTwo and extra. render reads kind, casts those
 * fields back to their real types and calls the matching composable, so the constructor mapping
 * and the casts must stay in step. invoke only forwards to render, so the instance fits wherever a
 * composable lambda taking a Composer and an Int is expected.
 */
package app.gym.ui

import actions.SheetDismissAction
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.zalnerix.R
import callbacks.ModeChangeCallback
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import components.Components
import kotlinx.coroutines.CoroutineScope
import screens.WorkoutScreens
import uikit.UiKit
import kotlin.jvm.internal.Lambda

class WorkoutDialogLambda private constructor(
    val kind: Int,
    val data: Any?,
    val isLoading: Boolean,
    val isEmpty: Boolean,
    val showTimer: Boolean,
    val startTime: Long,
    val endTime: Long,
    val stateHolder: MutableState<*>,
    val callbackOne: Any?,
    val callbackTwo: Any?,
    val extra: Function<*>,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * For kind 1, callbackOne holds the CoroutineScope, callbackTwo the ModalBottomSheetState and extra
     * the dismiss callback. render casts them back, so this mapping must not change.
     */
    constructor(
        data: WorkoutUiData?,
        isEmpty: Boolean,
        showTimer: Boolean,
        isLoading: Boolean,
        startTime: Long,
        endTime: Long,
        onDismiss: Function0<*>,
        scope: CoroutineScope,
        stateHolder: MutableState<*>,
        sheetController: ModalBottomSheetState,
    ) : this(
        kind = 1,
        data = data,
        isLoading = isLoading,
        isEmpty = isEmpty,
        showTimer = showTimer,
        startTime = startTime,
        endTime = endTime,
        stateHolder = stateHolder,
        callbackOne = scope,
        callbackTwo = sheetController,
        extra = onDismiss,
    )

    /**
     * For kind 0, data holds callbackOne, callbackOne holds callbackThree, callbackTwo holds the
     * TimerMode and extra holds callbackTwo. render casts them back as onFirst, onThird, mode and
     * the mode-selected callback.
     */
    constructor(
        callbackOne: Function1<*, *>,
        callbackTwo: Function1<*, *>,
        isEmpty: Boolean,
        extra: TimerMode,
        callbackThree: Function1<*, *>,
        showTimer: Boolean,
        isLoading: Boolean,
        startTime: Long,
        endTime: Long,
        stateHolder: MutableState<*>,
    ) : this(
        kind = 0,
        data = callbackOne,
        isLoading = isLoading,
        isEmpty = isEmpty,
        showTimer = showTimer,
        startTime = startTime,
        endTime = endTime,
        stateHolder = stateHolder,
        callbackOne = callbackThree,
        callbackTwo = extra,
        extra = callbackTwo,
    )

    // kind 0 shows the timer settings; kind 1 shows a dialog or a message when data is present
    fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Under the Compose changed-flag convention, masked bits equal to 2 mean no
                // argument changed, so if the composer allows skipping, the group is skipped
                // without drawing.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val onFirst = data as Function1<*, *>
                composer.startReplaceableGroup(1220791485)
                val onModeSelected = extra as Function1<*, *>
                // The remembered callback is rebuilt only when onModeSelected, isEmpty or mode
                // differs from the last composition; otherwise the cached ModeChangeCallback is
                // reused, and TimerSettings keeps receiving the same instance.
                val invalid = composer.changed(onModeSelected) or composer.changed(isEmpty)
                val mode = callbackTwo as TimerMode
                val keysChanged = invalid or composer.changed(mode)
                var callback = composer.rememberedValue()
                if (keysChanged || callback == Composer.Empty) {
                    callback = ModeChangeCallback(onModeSelected, isEmpty, mode)
                    composer.updateRememberedValue(callback)
                }
                val onModeChange = callback as Function1<*, *>
                composer.endReplaceableGroup()
                val onThird = callbackOne as Function1<*, *>
                // The holder must contain a Number, and its Int value is passed to TimerSettings.
                val intValue = (stateHolder.value as Number).toInt()
                WorkoutScreens.TimerSettings(
                    onFirst,
                    onModeChange,
                    onThird,
                    showTimer,
                    isEmpty,
                    isLoading,
                    intValue,
                    mode,
                    startTime,
                    endTime,
                    composer,
                    0,
                    0,
                )
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Nothing is drawn unless data is non-null, isEmpty is true and showTimer is
                // false. For instance, data present with isEmpty false leaves this branch empty.
                if (data != null && isEmpty) {
                    if (!showTimer) {
                        // isLoading chooses between two views. One is a MessageDialog whose
                        // confirm action is a SheetDismissAction built from the scope in
                        // callbackOne and the sheet state in callbackTwo. The other is a plain
                        // EmptyMessage.
                        if (isLoading) {
                            composer.startReplaceableGroup(1742184979)
                            val modifier = androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f)
                            val title = UiKit.stringOf(R.string.no_more_blocks_to_add, composer)
                            val onConfirm = SheetDismissAction(
                                callbackOne as CoroutineScope,
                                stateHolder,
                                callbackTwo as ModalBottomSheetState,
                                2,
                            )
                            val buttonText = UiKit.stringOf(R.string.no_more_blocks_to_add_info, composer)
                            // extra is the Function0 given to the kind 1 constructor, and it is
                            // passed to both the dialog and the empty message.
                            val onDismiss = extra as Function0<*>
                            Components.MessageDialog(
                                modifier,
                                title,
                                false,
                                null,
                                onConfirm,
                                buttonText,
                                null,
                                false,
                                startTime,
                                endTime,
                                onDismiss,
                                false,
                                composer,
                                6,
                                0,
                                2252,
                            )
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(1743054560)
                            val message = UiKit.stringOf(
                                if (showTimer) R.string.no_blocks_in_this_workout_and_filter else R.string.no_blocks_in_this_workout,
                                composer,
                            )
                            val onDismiss = extra as Function0<*>
                            Components.EmptyMessage(
                                3072,
                                5,
                                startTime,
                                endTime,
                                composer,
                                null,
                                null,
                                message,
                                onDismiss,
                                true,
                            )
                            composer.endReplaceableGroup()
                        }
                    }
                }
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
