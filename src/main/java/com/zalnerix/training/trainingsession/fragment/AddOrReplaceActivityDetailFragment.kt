package com.zalnerix.training.trainingsession.fragment

import androidx.fragment.app.Fragment
import com.zalnerix.common.entities.api.training.Exercise
import java.io.Serializable

/** A detail screen's arguments (argument "args"): [exerciseType] 1 when it stands for the session's [exerciseItem], else for [activityItem]. */
data class AddOrReplaceDetailArgs(val exerciseType: Int = 0, val exerciseItem: ExerciseItem = ExerciseItem(), val activityItem: ActivityItem = ActivityItem()) : Serializable

/** The session's exercise that a detail stands for. */
data class ExerciseItem(val exercise: Exercise? = null) : Serializable

/** The activity that a detail stands for, with how long it lasts. */
data class ActivityItem(val durationSeconds: Int = 0) : Serializable

/** An activity's detail, added to or replacing one in a training; its default set is ActionDispatcher 13. */
class AddOrReplaceActivityDetailFragment : Fragment() {
    val args: AddOrReplaceDetailArgs get() = requireArguments().getSerializable("args") as AddOrReplaceDetailArgs
}
