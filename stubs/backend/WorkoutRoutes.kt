// Part of the backend stand-in (BackendStandIn.kt): the routes of api.WorkoutApi.
package backend

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate

/** The member's workouts by id: the template of one. */
class WorkoutRoutes {
    private val workouts = mapOf(
        "w1" to MyWorkoutTemplate("Upper body", true, null),
        "w2" to MyWorkoutTemplate("Leg day", false, null),
    )

    val routes = listOf(
        Route("GET", Regex("workouts/([^/]+)")) { request ->
            workouts[request.groups[0]]?.let { Answer(200, it) } ?: Answer(404)
        },
    )
}
