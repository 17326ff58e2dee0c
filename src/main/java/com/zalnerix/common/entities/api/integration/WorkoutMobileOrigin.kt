package com.zalnerix.common.entities.api.integration

/** Where a workout started on the phone came from, with the id the API uses. */
enum class WorkoutMobileOrigin(val id: Int) {
    CREATED(1),
    FROM_BOOKING(2),
    ASSIGNED(3),
}
