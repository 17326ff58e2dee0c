// Part of the backend stand-in (BackendStandIn.kt): the routes of api.WorkoutApi.
package backend

import com.google.gson.Gson
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramWeeks
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType

/**
 * The member's workouts by id and the workout of each program by the program's id: the template of one, read and stored;
 * the programs with their weeks, read, and a week deleted; the exercises of each workout ("1" the Spinning class's, as a booking gives it).
 */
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

    private val programs = mutableMapOf(
        "p1" to WorkoutProgram("p1", "Strength in four weeks", true, (1..4).map { WorkoutProgramWeeks("p1w$it", "Week $it", 1767571200000L + (it - 1) * 604800000L, "w${(it - 1) % 2 + 1}") }),
        "p2" to WorkoutProgram("p2", "Last season", false, emptyList()),
    )

    private val programRoutes = listOf(
        Route("GET", Regex("programs/([^/]+)")) { request -> programs[request.groups[0]]?.let { Answer(200, it) } ?: Answer(404) },
        Route("DELETE", Regex("programs/([^/]+)/weeks/([^/]+)")) { request ->
            val program = programs[request.groups[0]] ?: return@Route Answer(404)
            val left = program.items.filter { it.id != request.groups[1] }
            if (left.size == program.items.size) Answer(404) else Answer(200, program.copy(items = left).also { programs[it.id] = it })
        },
    )

    private val exercises = mapOf(
        "w1" to listOf("Bench press", "Pull-up"),
        "w2" to listOf("Squat", "Lunge"),
        "1" to listOf("Warm-up ride", "Sprint intervals"),
    ).mapValues { (id, names) -> names.mapIndexed { i, name -> WorkoutExerciseItem("$id-e${i + 1}", name, WorkoutItemType.EXERCISE, i) } }

    private val exerciseRoutes = listOf(
        Route("GET", Regex("workouts/([^/]+)/exercises")) { request -> exercises[request.groups[0]]?.let { Answer(200, it) } ?: Answer(404) },
    )

    val routes = exerciseRoutes + routes(Regex("workouts/([^/]+)"), workouts) + routes(Regex("programs/([^/]+)/workout"), programWorkouts) + programRoutes
}
