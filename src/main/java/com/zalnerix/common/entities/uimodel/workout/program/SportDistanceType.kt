package com.zalnerix.common.entities.uimodel.workout.program

import com.zalnerix.R

/** The unit a sport's distance is given in: its id (counting from 1) and the string that names it. */
enum class SportDistanceType(val idSportDistanceType: Int, val resourceString: Int) {
    METERS(1, R.string.distance_meters),
    KILOMETERS(2, R.string.distance_kilometers),
}
