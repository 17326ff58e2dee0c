package workouteditor

import android.content.Context
import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.context.GlobalContext

/** A selection of the editor's list: the items picked, by index. */
data class EditorSelection(val indexes: List<Int>)

/** The editor's list on screen, and a selection waiting to be put back after a failed sync. */
data class EditorUiState(val items: List<WorkoutItem> = emptyList(), val pendingSelection: EditorSelection? = null, val isLocked: Boolean = false)

/** The exercise editor's list: its title and items. */
data class EditorListState(val title: String? = null, val items: List<WorkoutItem> = emptyList())

/**
 * The workout editor: the list it saved, the selection, whether its dialog is open, and how many
 * times it was reloaded from what it saved.
 */
class ChatSessionController : ViewModel() {
    val savedItems = MutableStateFlow<List<WorkoutItem>>(emptyList())
    val uiState = MutableStateFlow(EditorUiState())
    val selection = MutableStateFlow<EditorSelection?>(null)
    val isDialogOpen = MutableStateFlow(false)

    /** The centre's settings, as the app keeps them. */
    val configRepository by lazy { CenterConfigRepository(GlobalContext.get().get<Context>().getSharedPreferences("SETTINGS_DATA_PREFERENCES", 0)) }

    fun closeDialog() {
        isDialogOpen.value = false
    }

    fun restoreSelection(pending: EditorSelection) {
        selection.value = pending
        uiState.update { it.copy(pendingSelection = null) }
    }

    /** Shows the saved list again. */
    fun refresh() = uiState.update { it.copy(items = savedItems.value) }
}

/** Saves [list] as the editor's list; when [clearSelection], the selection goes too. */
class OverwriteListTask(
    private val viewModel: ChatSessionController,
    private val list: List<WorkoutItem>,
    private val clearSelection: Boolean,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.savedItems.value = list
        if (clearSelection) viewModel.selection.value = null
    }
}
