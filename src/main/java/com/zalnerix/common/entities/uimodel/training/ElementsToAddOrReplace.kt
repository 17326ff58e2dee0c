package com.zalnerix.common.entities.uimodel.training

import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter

/** Which list the picker shows: [filterType] 0 with [subFilterId] 13 is sports, 0 with 0 activities, any other type exercises. */
data class FilterExerciseControl(val filterType: Int = 0, val subFilterId: Int = 0) {
    /** The text the member typed into the picker's filter field. */
    var text: String = ""
        private set

    fun setFilterText(text: String) {
        this.text = text
    }
}

/** What the add-or-replace picker offers, how it is filtered, and what the member checked. */
data class ElementsToAddOrReplace(
    val activitiesAndSports: GetActivitiesAndSportsCenter = GetActivitiesAndSportsCenter(),
    val filterExerciseControl: FilterExerciseControl = FilterExerciseControl(),
    val elementsSelectedToAddOrReplace: ElementsSelectedToAddOrReplace = ElementsSelectedToAddOrReplace(),
    val exerciseList: ArrayList<ExercisesObjectiveFilterItem> = ArrayList(),
)
