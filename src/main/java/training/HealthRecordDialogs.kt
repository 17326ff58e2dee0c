package training

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The exercise-session dialog: whether it shows, the session it is about, and the sessions kept. */
data class ExerciseSessionState(val isShown: Boolean = false, val targetId: String? = null, val saved: List<String> = emptyList())

/** The dialog that asks whether to keep a finished exercise session. */
class ExerciseSessionRecord : ViewModel() {
    val uiState = MutableStateFlow(ExerciseSessionState())

    fun dismiss() = uiState.update { it.copy(isShown = false) }
}

/** Keeps the dialog's session. */
class ExerciseSessionSaveTask(private val viewModel: ExerciseSessionRecord, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.uiState.update { s -> s.copy(saved = s.saved + listOfNotNull(s.targetId), targetId = null) }
}

/** Drops the dialog's session. */
class ExerciseSessionDiscardTask(private val viewModel: ExerciseSessionRecord, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.uiState.update { it.copy(isShown = false, targetId = null) }
}

/** The sleep dialog: whether it shows and the night it is about. */
data class SleepRecordState(val isShown: Boolean = false, val targetId: String? = null)

class SleepRecord : ViewModel() {
    val uiState = MutableStateFlow(SleepRecordState())

    fun dismiss() = uiState.update { it.copy(isShown = false) }
}

/** A training program of the member. */
data class TrainingProgram(val id: String, val name: String)

/** The program on screen, and whether it is loading. */
data class WeightRecordState(val isLoading: Boolean, val selected: TrainingProgram)

/** The weight dialog over a program: whether it shows. */
class WeightRecord : ViewModel() {
    var isShown = true

    fun dismiss() {
        isShown = false
    }
}

/** A program screen: the member's [programs] and the one on screen. */
class WeightRecordViewModel(val programs: List<TrainingProgram>) : ViewModel() {
    val uiState = MutableStateFlow(WeightRecordState(false, programs.first()))
    val program: TrainingProgram get() = uiState.value.selected

    /** Shows program [id], or keeps the one on screen when the member has none by that id. */
    fun loadProgram(id: String) {
        uiState.value = WeightRecordState(false, programs.firstOrNull { it.id == id } ?: program)
    }
}

/** Loads program [idProgram] into the screen. */
class LoadProgramTask(private val viewModel: WeightRecordViewModel, private val idProgram: String, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadProgram(idProgram)
}
