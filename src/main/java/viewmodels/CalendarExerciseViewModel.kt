package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.training.calendar.data.CalendarApi
import kotlinx.coroutines.launch

/**
 * A calendar session's exercises. A confirmed exercise comes back in [updatedExercise] and a removed
 * one in [removedExercise]; null there means the request failed.
 */
class CalendarExerciseViewModel(val api: CalendarApi) : ViewModel() {
    val exercises = MutableLiveData<List<Exercise>>()
    val updatedExercise = MutableLiveData<Exercise?>()
    val removedExercise = MutableLiveData<Exercise?>()

    fun load(numberSession: Int) = viewModelScope.launch {
        exercises.value = runCatching { api.getExercises(numberSession) }.getOrDefault(emptyList())
    }

    fun removeExercise(exercise: Exercise) = viewModelScope.launch {
        removedExercise.value = runCatching { api.removeExercise(exercise.idExerciseDetail) }.getOrNull()
            ?.takeIf { it.isSuccessful }?.let { exercise }
    }
}
