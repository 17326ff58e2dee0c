// Part of the backend stand-in (BackendStandIn.kt): the self-assigned lists of api.WorkoutApi.
package backend

import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout

/** The workouts, programs and routines a member may take, and those the member took: one taken, or cancelled with a reason. */
class SelfAssignedRoutes {
    private var lists = SelfAssignedListData(
        workouts = listOf(SelfAssignedWorkout("w1", "Upper body"), SelfAssignedWorkout("w2", "Leg day")),
        programs = listOf(SelfAssignedProgram("p1", "Week one")),
        routines = mapOf("Mornings" to listOf(SelfAssignedRoutine("r1", "Stretch"))),
        myWorkouts = listOf(SelfAssignedWorkout("w2", "Leg day")),
    )

    val routes = listOf(
        Route("GET", Regex("self-assigned")) { Answer(200, lists) },
        Route("POST", Regex("self-assigned/([^/]+)")) { request ->
            val workout = lists.workouts.firstOrNull { it.id == request.groups[0] } ?: return@Route Answer(404)
            lists = lists.copy(myWorkouts = (lists.myWorkouts + workout).distinct())
            Answer(200, lists)
        },
        Route("POST", Regex("self-assigned/([^/]+)/cancel")) { request ->
            val left = lists.myWorkouts.filter { it.id != request.groups[0] }
            if (left.size == lists.myWorkouts.size || request.body.isBlank()) Answer(404) else Answer(200, lists.copy(myWorkouts = left).also { lists = it })
        },
    )
}
