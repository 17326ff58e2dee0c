package com.zalnerix.common.entities.api.training.series

import java.io.Serializable

/**
 * One set of an exercise: when it was done, its distance and duration (a timed exercise), repetitions,
 * its exercise detail, weight (kg) and its number in the exercise. The first five stand in the order
 * that positional callers give them.
 */
data class EditSerie(
    var datePerformed: String? = null,
    val distance: Int = 0,
    val duration: Int = 0,
    val repetitions: Int = 0,
    val idDetail: Long = 0,
    val weight: Double = 0.0,
    val numberSerie: Int = 0,
) : Serializable

/** An exercise's sets. */
class EditSerieList : ArrayList<EditSerie>()

/** An exercise's sets and the member's observation on them. */
data class EditSerieData(val memberWorkoutDetails: EditSerieList = EditSerieList(), val observation: String? = null) : Serializable
