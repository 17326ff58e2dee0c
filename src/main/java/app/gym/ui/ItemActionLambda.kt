/*
 * Packs eight click handlers into one no-argument function, picked by an integer type and fed by
 * three untyped slots whose meaning changes per type. Each branch casts the slots to what it
 * needs, often dismissing a record or view model first and then passing an id read from a Compose
 * State to a callback. The constructors only fill the slots, and the third one fixes type 4 for
 * workout-pair selection. If the slots hold the wrong kinds for the type, the error is a
 * ClassCastException at invoke time, not at construction.
 */
package app.gym.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutType
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import detail.DetailState
import detail.DetailViewModel
import health.HealthConnectGateway
import health.HealthConnectState
import training.ExerciseSessionRecord
import training.ExerciseSessionState
import training.LoadProgramTask
import training.SleepRecord
import training.SleepRecordState
import training.WeightRecord
import training.WeightRecordState
import training.WeightRecordViewModel
import workoutlist.WorkoutItemPair

// Runs the list or sheet action selected by type.
class ItemActionLambda : () -> Unit {
    /**
     * Chooses the branch in invoke; any value outside 0 to 6 falls to the else branch.
     */
    private val type: Int
    private val widgetId: Any?
    private val state: Any?
    private val selectedScreen: Any?

    constructor(widgetId: Any?, state: Any?, selectedScreen: MutableState<*>, type: Int) {
        this.type = type
        this.widgetId = widgetId
        this.state = state
        this.selectedScreen = selectedScreen
    }

    /**
     * Takes the same slots as the first constructor, but the second and third parameters are
     * swapped and selectedScreen need not be a MutableState, so callers must match this order.
     */
    constructor(widgetId: Any?, selectedScreen: Any?, state: Any?, type: Int) {
        this.type = type
        this.widgetId = widgetId
        this.selectedScreen = selectedScreen
        this.state = state
    }

    /**
     * Fixes type 4: state holds the pair callback, widgetId the workout item and selectedScreen
     * the exercise item.
     */
    constructor(state: (WorkoutItemPair) -> Unit, item: WorkoutItem, item1: WorkoutExerciseItem) {
        this.type = 4
        this.state = state
        this.widgetId = item
        this.selectedScreen = item1
    }

    /**
     * Every branch reads the slots through unchecked casts to generic function types, which is
     * what the suppression covers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (type) {
            0 -> {
                (widgetId as ExerciseSessionRecord).dismiss()
                val index = (selectedScreen as State<*>).value as ExerciseSessionState
                // A null targetId skips the callback, but the dismissal above has already run.
                index.targetId?.let {
                    (state as (Any?) -> Unit).invoke(it)
                }
            }
            1 -> {
                (widgetId as DetailViewModel).dismiss()
                (state as (Any?) -> Unit).invoke(((selectedScreen as State<*>).value as DetailState).selected.id)
            }
            2 -> {
                (widgetId as SleepRecord).dismiss()
                ((selectedScreen as State<*>).value as SleepRecordState).targetId?.let {
                    (state as (Any?) -> Unit).invoke(it)
                }
            }
            3 -> {
                val credit = widgetId as SelfAssignedListItem
                // Workout items go to the selectedScreen callback and every other type to the
                // state callback, each with the id and the favorite flag.
                if (credit.type == SelfAssignedWorkoutType.WORKOUT) {
                    val workout = credit as SelfAssignedWorkout
                    (selectedScreen as (Any?, Boolean) -> Unit).invoke(workout.id, credit.isFavorite)
                } else {
                    val program = credit as SelfAssignedProgram
                    (state as (Any?, Boolean) -> Unit).invoke(program.id, credit.isFavorite)
                }
            }
            4 -> {
                val callback = state as (WorkoutItemPair) -> Unit
                val item = widgetId as WorkoutItem
                val item2 = selectedScreen as WorkoutExerciseItem
                // The workout item is cast to WorkoutSuperSerieItem at this point, so a plain
                // WorkoutItem fails here.
                callback.invoke(WorkoutItemPair(item2, item as WorkoutSuperSerieItem))
            }
            5 -> {
                val canWrite = (selectedScreen as State<*>).value as HealthConnectState
                // With no error the widgetId action runs; otherwise the gateway's connect is
                // called instead.
                if (canWrite.error == null) {
                    (widgetId as () -> Unit).invoke()
                } else {
                    (state as HealthConnectGateway).connect()
                }
            }
            6 -> {
                (widgetId as WeightRecord).dismiss()
                (state as (Any?) -> Unit).invoke(((selectedScreen as State<*>).value as WeightRecordState).selected.id)
            }
            else -> {
                (state as MutableState<Boolean>).value = false
                // Else branch: after clearing the Boolean flag held in state, it hands uiState.k a
                // WeightRecordState made of true and the view model's program, then passes a
                // LoadProgramTask for the program id in selectedScreen to jf.a_2.c1.
                val vm = widgetId as WeightRecordViewModel
                val idProgram = selectedScreen as String
                vm.uiState.k(WeightRecordState(true, vm.program))
                jf.a_2.c1(i1.h_2.M(vm), null, null, LoadProgramTask(vm, idProgram, null), 3)
            }
        }
    }
}
