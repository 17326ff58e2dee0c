package home

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.flow.MutableStateFlow

/** The home's exercise sheet and dialog, and the exercise the sheet shows when it holds none. */
class HomeViewModel(val defaultExercise: WorkoutExerciseItem? = null) : ViewModel() {
    val sheetState = MutableStateFlow(ExerciseSheetState())
    val dialogState = MutableStateFlow(DialogState())

    fun hideSheet() {
        sheetState.value = ExerciseSheetState()
    }

    fun dismissDialog() {
        dialogState.value = DialogState()
    }

    fun toggleHighlight() {
        sheetState.value = sheetState.value.let { it.copy(highlighted = !it.highlighted) }
    }
}
