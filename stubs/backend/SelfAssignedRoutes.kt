// Part of the backend stand-in (BackendStandIn.kt): the self-assigned lists of api.WorkoutApi.
package backend

import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout

/** The workouts, programs and routines a member may take, and those the member took. */
class SelfAssignedRoutes {
    private val lists = SelfAssignedListData(
        workouts = listOf(SelfAssignedWorkout("w1", "Upper body"), SelfAssignedWorkout("w2", "Leg day")),
        programs = listOf(SelfAssignedProgram("p1", "Week one")),
        routines = mapOf("Mornings" to listOf(SelfAssignedRoutine("r1", "Stretch"))),
        myWorkouts = listOf(SelfAssignedWorkout("w2", "Leg day")),
    )

    val routes = listOf(Route("GET", Regex("self-assigned")) { Answer(200, lists) })
}
