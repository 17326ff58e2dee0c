package repository

import android.content.Context
import api.WorkoutApi
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import utils.UrlBuilder

/** The source of the member's workouts: the gym's server. */
class ProgramSource(private val context: Context, private val workoutApi: WorkoutApi) {
    /** The template of workout [workoutId] as the server keeps it; throws when the call fails. */
    suspend fun getWorkout(workoutId: String): MyWorkoutTemplate {
        val baseUrl = UrlBuilder.getBaseUrl(context, R.string.AppManager_pick_module)
        return workoutApi.getWorkout(baseUrl + context.getString(R.string.workouts_get_workout, workoutId)).await()
    }

    /** Stores [template] as workout [workoutId]'s; throws when the call fails. */
    suspend fun saveWorkout(workoutId: String, template: MyWorkoutTemplate): MyWorkoutTemplate {
        val baseUrl = UrlBuilder.getBaseUrl(context, R.string.AppManager_pick_module)
        return workoutApi.saveWorkout(baseUrl + context.getString(R.string.workouts_get_workout, workoutId), template).await()
    }

    /** Program [idProgram] with its weeks; throws when the call fails. */
    suspend fun getProgram(idProgram: String): WorkoutProgram {
        val baseUrl = UrlBuilder.getBaseUrl(context, R.string.AppManager_pick_module)
        return workoutApi.getProgram(baseUrl + context.getString(R.string.programs_get_program, idProgram)).await()
    }

    /** Deletes week [idWeek] of program [idProgram] and gives the program without it; throws when the call fails. */
    suspend fun deleteWeek(idProgram: String, idWeek: String): WorkoutProgram {
        val baseUrl = UrlBuilder.getBaseUrl(context, R.string.AppManager_pick_module)
        return workoutApi.deleteProgramWeek(baseUrl + context.getString(R.string.programs_delete_week, idProgram, idWeek)).await()
    }

    /** The member's self-assigned lists; throws when the call fails. */
    suspend fun getSelfAssignedLists(): SelfAssignedListData =
        workoutApi.getSelfAssignedLists(UrlBuilder.getBaseUrl(context, R.string.AppManager_pick_module) + context.getString(R.string.workouts_self_assigned)).await()

    /** Takes workout [workoutId] as the member's own and gives the lists; throws when the call fails. */
    suspend fun takeSelfAssigned(workoutId: String): SelfAssignedListData =
        workoutApi.takeSelfAssigned(route(R.string.workouts_self_assigned_take, workoutId)).await()

    /** Cancels the member's workout [workoutId] for [reason] and gives the lists; throws when the call fails. */
    suspend fun cancelSelfAssigned(workoutId: String, reason: CancellationReasonWorkout): SelfAssignedListData =
        workoutApi.cancelSelfAssigned(route(R.string.workouts_self_assigned_cancel, workoutId), reason).await()

    /** The exercises of workout [workoutId]; throws when the call fails. */
    suspend fun getWorkoutExercises(workoutId: String): WorkoutUiData =
        WorkoutUiData(workoutApi.getWorkoutExercises(route(R.string.workouts_exercises, workoutId)).await())

    private fun route(path: Int, id: String) = UrlBuilder.getBaseUrl(context, R.string.AppManager_pick_module) + context.getString(path, id)
}
