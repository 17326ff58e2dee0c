package exercise

import androidx.lifecycle.ViewModel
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
}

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
