/*
 * Loads the exercise bank through ExerciseBankApi into a StateFlow. Search, filter, retry and the
 * reload after a save all go through load, which cancels the previous request so only the latest
 * query writes state. Names the member adds wait in pendingExercises until saveNewExercises posts
 * them in one batch.
 */
package exercisebank

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.theme.Palette
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import routine.RoutineExercise

/**
 * isLoading starts true because init loads at once; isError is set by a failed load or save and
 * cleared by the next successful load.
 */
data class ExerciseBankUiState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val exercises: List<ExerciseBankItem> = emptyList(),
    val selectedCategoryId: Int? = null,
)

/** The exercise bank's list, searched by text and filtered by category; new exercises wait in [pendingExercises] until saved. */
class ExerciseBankViewModel(val exerciseToReplace: RoutineExercise?, private val api: ExerciseBankApi) : ViewModel() {
    val centerTheme = Palette()
    val pendingExercises = mutableStateListOf<String>()

    private val state = MutableStateFlow(ExerciseBankUiState())
    val uiState: StateFlow<ExerciseBankUiState> = state.asStateFlow()
    /**
     * Holds the text of the latest load so retry can repeat it.
     */
    private var lastSearch = ""
    private var loadJob: Job? = null

    init {
        load("", null)
    }

    private fun load(text: String, categoryId: Int?) {
        lastSearch = text
        // The category is stored before the request, so the filter shows as chosen while loading.
        state.value = state.value.copy(isLoading = true, selectedCategoryId = categoryId)
        // Typing "pu" then "pus" cancels the "pu" request, so its result is never shown.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val result = runCatching { api.getExercises(text, categoryId) }
            // runCatching also catches cancellation; ensureActive then stops a cancelled job
            // before it can write isError.
            ensureActive()
            state.value = result.fold(
                { state.value.copy(isLoading = false, isError = false, exercises = it) },
                { state.value.copy(isLoading = false, isError = true) },
            )
        }
    }

    /**
     * Keeps the current category; filterByCategory with null drops the filter.
     */
    fun searchExercises(text: String) = load(text, state.value.selectedCategoryId)

    fun filterByCategory(categoryId: Int?, text: String) = load(text, categoryId)

    fun saveNewExercises(text: String) {
        val names = pendingExercises.toList()
        // The queue is emptied before the request so the list clears at once.
        pendingExercises.clear()
        viewModelScope.launch {
            if (runCatching { api.addExercises(names) }.isFailure) {
                // On failure the names go back to the front: with [A, B] posted and C added
                // meanwhile, the queue becomes [A, B, C]; no reload follows.
                pendingExercises.addAll(0, names)
                state.value = state.value.copy(isError = true)
            } else load(text, state.value.selectedCategoryId)
        }
    }

    /**
     * Drops the queued names without posting them, then reloads.
     */
    fun discardNewExercises(text: String) {
        pendingExercises.clear()
        load(text, state.value.selectedCategoryId)
    }

    /**
     * Repeats the last search text with the current category.
     */
    fun retry() = load(lastSearch, state.value.selectedCategoryId)
}
