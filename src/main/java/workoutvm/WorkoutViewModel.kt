package workoutvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.Session
import com.zalnerix.training.calendar.data.CalendarApi
import kotlinx.coroutines.launch

/**
 * A training session's exercises ([session], the Koin parameter its fragment hands on). An
 * exercise changed on the backend comes back in [updatedExercise]; null there means the request failed.
 */
class WorkoutViewModel(val api: CalendarApi, val session: Session) : ViewModel() {
    val exercises = MutableLiveData<List<Exercise>>()
    val updatedExercise = MutableLiveData<Exercise?>()

    fun load() = viewModelScope.launch {
        runCatching { api.getExercises(session.numberSession) }.onSuccess { exercises.value = it }.onFailure { updatedExercise.value = null }
    }
}
