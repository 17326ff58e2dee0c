package com.zalnerix.common.entities.api.training

import java.io.Serializable

/**
 * One exercise of a workout session: its name and observations, its place in a circuit, and
 * whether it was completed (validated) or cancelled, with the dates; a timed one its distance and duration.
 */
data class Exercise(
    val idExerciseDetail: Long = 0,
    val idWorkoutHeader: Int = 0,
    val idTypeWorkout: Int = 0,
    val exercise: String? = null,
    val observations: String? = null,
    val isCircuit: Boolean = false,
    val idCircuit: Int = 0,
    var isCompleted: Boolean = false,
    var dateValidation: String? = null,
    var dateCancelation: String? = null,
    val distance: Int = 0,
    val timeDuration: Int = 0,
) : Serializable
