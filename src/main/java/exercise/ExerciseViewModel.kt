package exercise

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import status.ExerciseStatusGym

/** The exercise in progress: the member's note, the rest status and the machine scanned by QR. */
class ExerciseViewModel : ViewModel() {
    data class ExerciseState(val note: String? = null, val restStatus: ExerciseStatusGym? = null, val machineCode: String? = null)

    val state = MutableStateFlow(ExerciseState())

    /** What the exercise recorded, handed back to the screen that opened it. */
    val exerciseResult: ExerciseState
        get() = state.value

    /** The exercise with its series, and whether the member cancelled it. */
    val screenState = MutableStateFlow(ExerciseScreenState())

    /** Adds a serie like the last one (an empty one when there is none). */
    fun addSerie() = updateSeries { it + (it.lastOrNull() ?: WorkoutSeries(0, 0f)) }

    fun cloneSerie(index: Int) = updateSeries { it.toMutableList().apply { add(index + 1, it[index]) } }

    fun deleteSerie(index: Int) = updateSeries { it.filterIndexed { i, _ -> i != index } }

    fun editSerie(index: Int, serie: WorkoutSeries) = updateSeries { it.toMutableList().apply { set(index, serie) } }

    fun cancelExercise() = screenState.update { it.copy(isCancelled = true) }

    private fun updateSeries(change: (List<WorkoutSeries>) -> List<WorkoutSeries>) =
        screenState.update { s -> s.copy(item = s.item?.let { it.copy(series = change(it.series.orEmpty())) }) }
}

/** The exercise on screen, with its series ([item] is null until it is loaded). */
data class ExerciseScreenState(val item: ExerciseSeriesItem? = null, val isCancelled: Boolean = false)

/** An exercise and its series. */
data class ExerciseSeriesItem(val exercise: WorkoutExerciseItem, val series: List<WorkoutSeries>?)

/** Stores the member's note on the exercise. */
class ObserMemberUpdate(private val viewModel: ExerciseViewModel, private val note: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.state.update { it.copy(note = note) }
}

/** Stores whether the member is resting or doing a series. */
class RestTimeUpdate(private val viewModel: ExerciseViewModel, private val status: ExerciseStatusGym) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.state.update { it.copy(restStatus = status) }
}

/** Stores the code of the machine whose QR the member scanned. */
class ContentsUpdate(private val viewModel: ExerciseViewModel, private val contents: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.state.update { it.copy(machineCode = contents) }
}
