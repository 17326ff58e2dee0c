package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace
import com.zalnerix.training.calendar.data.CalendarApi
import kotlinx.coroutines.launch

/**
 * What the add-or-replace picker offers ([elements], its Koin parameter): the centre's sports and
 * activities and the exercises, filled in once [loaded] is true (false when the request failed). An
 * exercise added to a session comes back in [added]; null there means the request failed.
 */
class AddOrReplaceViewModel(private val api: CalendarApi, val elements: ElementsToAddOrReplace) : ViewModel() {
    val loaded = MutableLiveData<Boolean>()
    val added = MutableLiveData<Exercise?>()

    init {
        viewModelScope.launch {
            loaded.value = runCatching {
                val offer = api.getActivitiesAndSports()
                elements.activitiesAndSports.sports += offer.sports
                elements.activitiesAndSports.activities += offer.activities
                elements.exerciseList += api.getObjectiveExercises()
            }.isSuccess
        }
    }

    fun add(numberSession: Int, exercise: ExercisesObjectiveFilterItem) = viewModelScope.launch {
        added.value = runCatching { api.addExercise(numberSession, exercise) }.getOrNull()
    }
}
