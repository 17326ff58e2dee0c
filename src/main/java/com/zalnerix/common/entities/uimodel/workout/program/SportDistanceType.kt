package com.zalnerix.common.entities.uimodel.workout.program

/** The unit a sport's distance is given in. */
enum class SportDistanceType { METERS, KILOMETERS }
