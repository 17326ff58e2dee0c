package com.zalnerix.common.entities.uimodel.training

import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.api.training.addreplace.Sport

/** What the member has checked to add or replace: activities, sports and exercises. */
class ElementsSelectedToAddOrReplace {
    val activitiesSelected = ArrayList<Activity>()
    val sportsSelected = ArrayList<Sport>()
    val exercisesSelected = ArrayList<ExercisesObjectiveFilterItem>()
}
