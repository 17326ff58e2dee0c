/*
 * Runs one of several cancel-flow actions picked by the integer variant. Some variants refresh the
 * view model's workout list and write false to stateSetter. The rest cancel the CancellationTarget
 * held in stateSetter with a fixed CancellationReasonWorkout and then clear both states. invoke
 * always delegates to perform, so the variant alone decides the effect. Both MutableState objects
 * are shared with whoever built the instance, and writes to them are how results reach the caller.
 */
package app.gym.ui

import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import options.CancellationTarget
import settings.SettingsManager
import stateutils.StateUtils
import workoutlist.NavEffectHost

class CancellationActionLambda : kotlin.jvm.internal.Lambda<Any?>, () -> Any? {
    /**
     * Selects the branch in perform. Values above 7 or below 0 fall into the else branch, which
     * behaves like variant 3.
     */
    val variant: Int
    /**
     * Holds a Boolean for variants 0, 4 and 5, and a CancellationTarget or null for the others.
     * The cancel variants cast it, so any other type there throws ClassCastException.
     */
    val stateSetter: androidx.compose.runtime.MutableState<Any?>
    val viewModel: NavEffectHost
    val cancellationReasonState: androidx.compose.runtime.MutableState<Any?>

    /**
     * Takes the same four values as the second constructor in a different order; both leave the
     * instance in the same state.
     */
    constructor(stateSetter: androidx.compose.runtime.MutableState<Any?>, viewModel: NavEffectHost, cancellationReasonState: androidx.compose.runtime.MutableState<Any?>, variant: Int) : super(0) {
        this.variant = variant
        this.stateSetter = stateSetter
        this.viewModel = viewModel
        this.cancellationReasonState = cancellationReasonState
    }

    /**
     * Every branch calls perform and returns Unit, so the return value carries no data.
     */
    override fun invoke(): Any? {
        val unit = Unit
        when (variant) {
            0 -> {
                perform()
                return unit
            }
            1 -> {
                perform()
                return unit
            }
            2 -> {
                perform()
                return unit
            }
            3 -> {
                perform()
                return unit
            }
            4 -> {
                perform()
                return unit
            }
            5 -> {
                perform()
                return unit
            }
            6 -> {
                perform()
                return unit
            }
            7 -> {
                perform()
                return unit
            }
            else -> {
                perform()
                return unit
            }
        }
    }

    constructor(viewModel: NavEffectHost, stateSetter: androidx.compose.runtime.MutableState<Any?>, cancellationReasonState: androidx.compose.runtime.MutableState<Any?>, variant: Int) : super(0) {
        this.variant = variant
        this.viewModel = viewModel
        this.stateSetter = stateSetter
        this.cancellationReasonState = cancellationReasonState
    }

    fun perform() {
        val variant = this.variant
        val cancellationReasonState = this.cancellationReasonState
        val viewModel = this.viewModel
        val stateSetter = this.stateSetter
        when (variant) {
            0 -> {
                // Variant 0 reloads the list through SettingsManager.refreshList, writes false to
                // stateSetter, then raises the cancellation-reason flag through StateUtils.
                val list = viewModel.workouts
                viewModel.workouts = SettingsManager.refreshList(list)
                stateSetter.value = false
                StateUtils.setFlag(cancellationReasonState, true)
                return
            }
            1 -> {
                // The target is read before anything is cleared. If it is null, no cancel call is
                // made, but both states are still reset to null below.
                val value = stateSetter.value as CancellationTarget?
                if (value != null) {
                    viewModel.cancel(value, CancellationReasonWorkout.LACK_OF_MATERIAL_OR_SPACE)
                }
                // Clearing both states after the cancel means a second call reads null and does
                // not cancel the same target again.
                stateSetter.value = null
                cancellationReasonState.value = null
                return
            }
            2 -> {
                val value = stateSetter.value as CancellationTarget?
                if (value != null) {
                    viewModel.cancel(value, CancellationReasonWorkout.BE_INJURED)
                }
                stateSetter.value = null
                cancellationReasonState.value = null
                return
            }
            3 -> {
                val value = stateSetter.value as CancellationTarget?
                if (value != null) {
                    viewModel.cancel(value, CancellationReasonWorkout.NOT_SUITABLE_FOR_ME)
                }
                stateSetter.value = null
                cancellationReasonState.value = null
                return
            }
            4 -> {
                // Like variant 0, except that the reason state goes to a ViewModelStateCallback
                // with variant 3 through viewModel.runAction instead of being set here.
                val list = viewModel.workouts
                viewModel.workouts = SettingsManager.refreshList(list)
                stateSetter.value = false
                viewModel.runAction(ViewModelStateCallback(viewModel, cancellationReasonState, 3))
                return
            }
            5 -> {
                // Variant 5 skips the list refresh and only hands the reason state on through
                // runAction, with callback variant 4.
                stateSetter.value = false
                viewModel.runAction(ViewModelStateCallback(viewModel, cancellationReasonState, 4))
                return
            }
            // Variants 6 and 7 repeat the reasons of 1 and 2; the else branch repeats 3.
            6 -> {
                val value = stateSetter.value as CancellationTarget?
                if (value != null) {
                    viewModel.cancel(value, CancellationReasonWorkout.LACK_OF_MATERIAL_OR_SPACE)
                }
                stateSetter.value = null
                cancellationReasonState.value = null
                return
            }
            7 -> {
                val value = stateSetter.value as CancellationTarget?
                if (value != null) {
                    viewModel.cancel(value, CancellationReasonWorkout.BE_INJURED)
                }
                stateSetter.value = null
                cancellationReasonState.value = null
                return
            }
            else -> {
                val value = stateSetter.value as CancellationTarget?
                if (value != null) {
                    viewModel.cancel(value, CancellationReasonWorkout.NOT_SUITABLE_FOR_ME)
                }
                stateSetter.value = null
                cancellationReasonState.value = null
                return
            }
        }
    }
}
