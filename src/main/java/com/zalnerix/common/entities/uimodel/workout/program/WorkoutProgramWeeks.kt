package com.zalnerix.common.entities.uimodel.workout.program

/** A week of a program: its name, the day it starts (epoch milliseconds) and the workout it holds. */
data class WorkoutProgramWeeks(val id: String, val name: String, val startDate: Long, val workoutId: String)
