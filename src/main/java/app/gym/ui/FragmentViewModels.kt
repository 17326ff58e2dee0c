package app.gym.ui

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.flow.MutableStateFlow

/** The exercises of the workout being done, in the order the member does them. */
class FragmentViewModels : ViewModel() {
    val exercises = MutableStateFlow<List<WorkoutExerciseItem>>(emptyList())

    fun changeExerciseState(order: Int, state: StateExercise) {
        exercises.value = exercises.value.map { if (it.order == order) it.copy(state = state) else it }
    }

    /** Puts the exercise at [order] last, to be done later. */
    fun transferExercise(order: Int) = exercises.value.firstOrNull { it.order == order }?.let { moveLast(it) }

    /** Puts an exercise of an integrated machine last; [completion] is the suspend call's, unused. */
    fun transferIntegratedExercise(item: WorkoutExerciseItem, completion: Any?) = moveLast(item)

    /** Hands [onPick] the exercise to replace and its place in the list. */
    fun setDifferentExercise(item: WorkoutExerciseItem, onPick: (WorkoutExerciseItem, Int) -> Unit) =
        onPick(item, exercises.value.indexOf(item))

    private fun moveLast(item: WorkoutExerciseItem) {
        exercises.value = exercises.value.filter { it.order != item.order } + exercises.value.filter { it.order == item.order }
    }
}
