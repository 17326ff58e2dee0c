package repository

import android.content.Context
import api.WorkoutApi
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import utils.UrlBuilder

/** The sessions of the workouts in a program: the workout template of a program, on the gym's server. */
class WorkoutSessionRepository(private val context: Context, private val workoutApi: WorkoutApi) {
    private fun route(idProgram: String) =
        UrlBuilder.getBaseUrl(context, R.string.AppManager_pick_module) + context.getString(R.string.programs_workout, idProgram)

    /** The template of program [idProgram]'s workout; throws when the call fails. */
    suspend fun getProgramWorkout(idProgram: String): MyWorkoutTemplate = workoutApi.getWorkout(route(idProgram)).await()

    /** Stores [template] as program [idProgram]'s workout; throws when the call fails. */
    suspend fun saveProgramWorkout(idProgram: String, template: MyWorkoutTemplate): MyWorkoutTemplate =
        workoutApi.saveWorkout(route(idProgram), template).await()
}
