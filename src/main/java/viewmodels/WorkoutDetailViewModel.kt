package viewmodels

import androidx.lifecycle.ViewModel
import app.gym.ui.PendingAction
import app.gym.ui.WorkoutActionKind
import app.gym.ui.WorkoutUiState
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.flow.MutableStateFlow

/** The workout being built: its items in order, the dialog open over it, and whether it was deleted. */
open class WorkoutDetailViewModel : ViewModel() {
    var workoutId: String = ""
    val uiState = MutableStateFlow(WorkoutUiState())
    val items: List<WorkoutItem> get() = uiState.value.items
    val itemsValidator = ItemsValidator()
    var openedDialog: (() -> Unit)? = null
    var isDeleted = false

    /** Which items a selection may hold. */
    class ItemsValidator {
        /** All can be selected when there are some and each is an exercise or a super-serie. */
        fun canSelectAll(items: List<WorkoutItem>) =
            items.isNotEmpty() && items.all { it.type == WorkoutItemType.EXERCISE || it.type == WorkoutItemType.SUPERSERIES }
    }

    /** Adds [item] at the end. */
    fun add(item: WorkoutItem) = setItems(items + item)

    fun openDialog(dialog: () -> Unit) {
        openedDialog = dialog
        dialog()
    }

    fun hasItems(selected: List<WorkoutItem>) = selected.isNotEmpty() && items.containsAll(selected)

    fun deleteItems(selected: List<WorkoutItem>) = setItems(items - selected.toSet())

    /** Deletes the block at [order]. */
    fun onBlockDelete(order: Int) = setItems(items.filterNot { it is WorkoutBlockItem && it.order == order })

    /** Takes [exercise] out of [superSerie]; a super-serie left with one exercise becomes that exercise. */
    fun removeFromSuperSerie(superSerie: WorkoutSuperSerieItem, exercise: WorkoutExerciseItem) {
        val rest = superSerie.exercises - exercise
        val replacement = if (rest.size > 1) superSerie.copy(exercises = rest) else rest.firstOrNull()?.copy(type = WorkoutItemType.EXERCISE)
        setItems(items.flatMap { if (it == superSerie) listOfNotNull(replacement) else listOf(it) })
    }

    /** Deletes this workout when it is [id]. */
    fun requestWorkoutDeletion(id: String) {
        if (id != workoutId) return
        isDeleted = true
        setItems(emptyList())
    }

    /**
     * Runs [action] on its items. Super-series are made of the selected exercises (at least two) of
     * workout [selectedWorkoutId], at the place of the first; a move puts the items at the end.
     */
    fun dispatch(action: PendingAction, selectedWorkoutId: String? = null) {
        when (action.kind) {
            WorkoutActionKind.CREATE_SUPER_SERIES -> {
                val exercises = action.items.filterIsInstance<WorkoutExerciseItem>().filter { it in items }
                if (selectedWorkoutId != workoutId || exercises.size < 2) return
                val at = items.indexOf(exercises.first())
                val superSerie = WorkoutSuperSerieItem(0, exercises.map { it.copy(type = WorkoutItemType.EXERCISE_IN_SUPERSERIE) })
                setItems((items - exercises.toSet()).toMutableList().apply { add(at.coerceAtMost(size), superSerie) })
            }
            WorkoutActionKind.MOVE -> setItems(items - action.items.toSet() + action.items.filter { it in items })
            WorkoutActionKind.DELETE_MULTIPLE -> deleteItems(action.items)
            WorkoutActionKind.SELECT -> Unit
        }
    }

    /** Publishes [list], each item numbered by its place. */
    protected fun setItems(list: List<WorkoutItem>) {
        val numbered = list.mapIndexed { i, item ->
            when (item) {
                is WorkoutExerciseItem -> item.copy(order = i)
                is WorkoutSuperSerieItem -> item.copy(order = i)
                is WorkoutBlockItem -> item.copy(order = i)
                else -> item
            }
        }
        uiState.value = uiState.value.copy(items = numbered, isFirst = numbered.isEmpty())
    }
}
