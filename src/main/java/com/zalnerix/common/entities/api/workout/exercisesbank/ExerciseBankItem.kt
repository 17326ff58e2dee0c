package com.zalnerix.common.entities.api.workout.exercisesbank

import java.io.Serializable

/** An exercise of the exercise bank as the server sends it. */
class ExerciseBankItem(val id: String = "", val name: String = "") : Serializable
