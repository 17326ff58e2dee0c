package actions

import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.api.training.addreplace.Sport

/** The add-or-replace screen: told which sport, activity or exercise was tapped, and when the checked ones changed. */
interface AddOrReplaceDelegate {
    fun onSportClick(sport: Sport)

    fun onActivityClick(activity: Activity)

    fun onSelectionChanged()

    fun onExerciseClick(exercise: ExercisesObjectiveFilterItem)
}
