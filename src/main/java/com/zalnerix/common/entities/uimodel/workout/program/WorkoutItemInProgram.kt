package com.zalnerix.common.entities.uimodel.workout.program

/** An item of a training program: a sport, an activity or a virtual event. */
sealed class WorkoutItemInProgram {
    class SportInProgram : WorkoutItemInProgram()
    class ActivityInProgram : WorkoutItemInProgram()
    class VirtualEventInProgram : WorkoutItemInProgram()

    /** The item as the program's details send it on to the exercise form. */
    fun toProgramDetailsItemDto(): WorkoutItemInProgram = this
}
