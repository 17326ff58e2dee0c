package com.zalnerix.common.entities.uimodel.workout

/** What a member trains for; workouts are grouped by it. */
enum class FitnessObjective { LOSE_WEIGHT, GAIN_MUSCLE, KEEP_FIT }
