package training

import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin

/** A workout being done: where it was started from and its exercises. */
data class SessionState(val origin: WorkoutMobileOrigin, val exercises: List<String>? = null)
