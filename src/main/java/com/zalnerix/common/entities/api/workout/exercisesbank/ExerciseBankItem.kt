package com.zalnerix.common.entities.api.workout.exercisesbank

/** An exercise of the exercise bank as the server sends it. */
class ExerciseBankItem
