package app.ui.task

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** Holds the onboarding task screen's state. */
class TaskViewModel : ViewModel() {
    val state = mutableStateOf(TaskUiState())
}
