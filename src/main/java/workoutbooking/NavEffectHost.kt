package workoutbooking

import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import viewmodels.WorkoutDetailViewModel

/**
 * The workout a builder screen edits: its items (blocks, exercises, super-series) in order, its own data, and the
 * assistant's messages. The results of the screens it opens land here; the items (its blocks among them) are the builder sheet's, [WorkoutDetailViewModel].
 */
open class NavEffectHost : viewmodel.WorkoutEditorViewModel() {
    val workoutData = MutableStateFlow<WorkoutDataDto?>(null)
    val messages = MutableStateFlow<List<String>>(emptyList())

    private fun updateItems(change: (List<WorkoutItem>) -> List<WorkoutItem>) = setItems(change(items))

    private fun exerciseOf(item: ExerciseBankItem, type: WorkoutItemType) = WorkoutExerciseItem(item.id, item.name, type)

    private fun updateSuperSerie(superSerie: WorkoutSuperSerieItem, change: (WorkoutSuperSerieItem) -> WorkoutSuperSerieItem) =
        updateItems { list -> list.map { if (it is WorkoutSuperSerieItem && it.order == superSerie.order) change(it) else it } }

    fun addExercises(bankItems: List<ExerciseBankItem>) = updateItems { it + bankItems.map { item -> exerciseOf(item, WorkoutItemType.EXERCISE) } }

    fun addExercise(exercise: WorkoutExerciseItem) = updateItems { it + exercise.copy(type = WorkoutItemType.EXERCISE) }

    fun addToSuperSerie(superSerie: WorkoutSuperSerieItem, exercises: List<WorkoutExerciseItem>) = updateSuperSerie(superSerie) {
        it.copy(exercises = it.exercises + exercises.map { exercise -> exercise.copy(type = WorkoutItemType.EXERCISE_IN_SUPERSERIE) })
    }

    fun addBankItemsToSuperSerie(superSerie: WorkoutSuperSerieItem, bankItems: List<ExerciseBankItem>) =
        addToSuperSerie(superSerie, bankItems.map { exerciseOf(it, WorkoutItemType.EXERCISE_IN_SUPERSERIE) })

    /** The super-serie at the same place takes [superSerie]'s exercises, in its order. */
    fun applySuperSerieOrder(superSerie: WorkoutSuperSerieItem) = updateSuperSerie(superSerie) { superSerie }

    /** [origin] gives its place in the workout to [replacement]. */
    fun replaceExercise(origin: WorkoutExerciseItem, replacement: WorkoutExerciseItem) =
        updateItems { list -> list.map { if (it == origin) replacement.copy(type = origin.type) else it } }

    fun replaceExerciseWithBankItem(origin: WorkoutExerciseItem, bankItem: ExerciseBankItem) = replaceExercise(origin, exerciseOf(bankItem, origin.type))

    /** [origin] gives its place in [superSerie] to [replacement]. */
    fun replaceSuperSerieExercise(superSerie: WorkoutSuperSerieItem, origin: WorkoutExerciseItem, replacement: WorkoutExerciseItem) =
        updateSuperSerie(superSerie) { serie ->
            serie.copy(exercises = serie.exercises.map { if (it == origin) replacement.copy(type = WorkoutItemType.EXERCISE_IN_SUPERSERIE) else it })
        }

    fun replaceSuperSerieExerciseWithBankItem(origin: WorkoutExerciseItem, bankItem: ExerciseBankItem, superSerie: WorkoutSuperSerieItem) =
        replaceSuperSerieExercise(superSerie, origin, exerciseOf(bankItem, WorkoutItemType.EXERCISE_IN_SUPERSERIE))

    fun applyWorkoutData(data: WorkoutDataDto) {
        workoutData.value = data
    }

    fun receiveMessage(message: String) = messages.update { it + message }
}
