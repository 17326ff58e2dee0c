package app.model.header

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem

/** How a group of a week's items is done. */
enum class HeaderKind { AMRAP, REPS, CIRCUIT, FOR_TIME }

/** The header of a group of a week's items: its kind and the items under it. */
data class WeekHeader(val kind: HeaderKind, val items: List<WorkoutItem>)
