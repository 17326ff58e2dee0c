// Part of the backend stand-in (BackendStandIn.kt): the routes of api.WorkoutApi.
package backend

import com.google.gson.Gson
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate

/** The member's workouts by id and the workout of each program by the program's id: the template of one, read and stored. */
class WorkoutRoutes {
    private val gson = Gson()
    private val workouts = mutableMapOf(
        "w1" to MyWorkoutTemplate("Upper body", true, null),
        "w2" to MyWorkoutTemplate("Leg day", false, null),
    )
    private val programWorkouts = mutableMapOf("p1" to MyWorkoutTemplate("Week one", false, null))

    private fun routes(path: Regex, store: MutableMap<String, MyWorkoutTemplate>) = listOf(
        Route("GET", path) { request -> store[request.groups[0]]?.let { Answer(200, it) } ?: Answer(404) },
        Route("PUT", path) { request ->
            if (request.groups[0] !in store) return@Route Answer(404)
            val template = gson.fromJson(request.body, MyWorkoutTemplate::class.java)
            if (template?.name.isNullOrBlank()) Answer(400) else Answer(200, template.also { store[request.groups[0]] = it })
        },
    )

    val routes = routes(Regex("workouts/([^/]+)"), workouts) + routes(Regex("programs/([^/]+)/workout"), programWorkouts)
}
