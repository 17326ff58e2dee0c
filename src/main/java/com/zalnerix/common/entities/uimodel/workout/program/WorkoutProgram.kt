package com.zalnerix.common.entities.uimodel.workout.program

/** A training program assigned to the member: its weeks in order; an inactive one is no longer followed. */
data class WorkoutProgram(val id: String, val name: String, val isActive: Boolean, val items: List<WorkoutProgramWeeks>)
