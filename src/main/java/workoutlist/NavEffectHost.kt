package workoutlist

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import options.CancellationTarget

/** The member's workout list: the workouts still planned, and those cancelled with their reason. */
class NavEffectHost : ViewModel() {
    var workouts: List<String> = emptyList()
    val cancelled = LinkedHashMap<String, CancellationReasonWorkout>()

    /** Cancels the target workout for [reason]: it leaves the list. */
    fun cancel(target: CancellationTarget, reason: CancellationReasonWorkout) {
        cancelled[target.workoutId] = reason
        workouts = workouts - target.workoutId
    }

    /** Runs a step of the screen's flow. */
    fun runAction(action: () -> Unit) = action()

    /** The items of the workout being done. */
    var items: List<WorkoutItem> = emptyList()

    /** The exercise to open next, and whether it runs on an integrated machine. */
    var openedExercise: Pair<WorkoutExerciseItem, Boolean>? = null

    /** Gives [exercise] of [superSerie] the state [state]. */
    fun updateState(superSerie: WorkoutSuperSerieItem, exercise: WorkoutExerciseItem, state: StateExercise, completion: Any?) {
        val updated = superSerie.copy(exercises = superSerie.exercises.map { if (it == exercise) it.copy(state = state) else it })
        items = items.map { if (it == superSerie) updated else it }
    }

    fun openExercise(exercise: WorkoutExerciseItem, superSerie: WorkoutSuperSerieItem) {
        openedExercise = exercise to false
    }

    fun openIntegratedExercise(exercise: WorkoutExerciseItem, superSerie: WorkoutSuperSerieItem) {
        openedExercise = exercise to true
    }

    /** Hands [onShared] the text that shares [exercise]: its name and its super-serie's exercises. */
    fun shareExercise(exercise: WorkoutExerciseItem, superSerie: WorkoutSuperSerieItem, onShared: (String) -> Unit) =
        onShared("${exercise.name} (${superSerie.exercises.joinToString { it.name }})")
}
