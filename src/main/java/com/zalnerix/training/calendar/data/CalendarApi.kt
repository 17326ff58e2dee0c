package com.zalnerix.training.calendar.data

import com.zalnerix.common.entities.api.training.CalendarLog
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter
import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsListItem
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.common.entities.api.training.series.EditSerieData
import com.zalnerix.common.entities.api.training.sessions.WorkoutSummary
import com.zalnerix.common.entities.api.training.workout.Execution
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The backend's calendar workouts: a session's exercises, which the member completes or removes. */
interface CalendarApi {
    @GET("calendar/sessions/{numberSession}/exercises")
    suspend fun getExercises(@Path("numberSession") numberSession: Int): List<Exercise>

    /** Adds [exercise] at the end of the session; answers the session's new exercise. */
    @POST("calendar/sessions/{numberSession}/exercises")
    suspend fun addExercise(@Path("numberSession") numberSession: Int, @Body exercise: ExercisesObjectiveFilterItem): Exercise

    /** The entries of the member's calendar on [date] (yyyy-MM-dd). */
    @GET("calendar/days/{date}")
    suspend fun getDay(@Path("date") date: String): List<CalendarLog>

    @GET("calendar/workouts/{idWorkout}/summary")
    suspend fun getSummary(@Path("idWorkout") idWorkout: Int): WorkoutSummary

    /** The sports and activities of the member's centre, which a training may add. */
    @GET("calendar/activities")
    suspend fun getActivitiesAndSports(): GetActivitiesAndSportsCenter

    /** The exercises that a session may add. */
    @GET("calendar/objective-exercises")
    suspend fun getObjectiveExercises(): List<ExercisesObjectiveFilterItem>

    /** Marks the exercise done; answers it with its validation date. */
    @PUT("calendar/exercises/{idExerciseDetail}/validation")
    suspend fun confirmExercise(@Path("idExerciseDetail") idExerciseDetail: Long): Exercise

    @DELETE("calendar/exercises/{idExerciseDetail}")
    suspend fun removeExercise(@Path("idExerciseDetail") idExerciseDetail: Long): Response<Unit>

    /** Moves the exercise to [position] (1-based) in its session of [week] and [day]; answers the exercise. */
    @PUT("calendar/exercises/{idExerciseDetail}/position")
    suspend fun moveExercise(
        @Path("idExerciseDetail") idExerciseDetail: Long,
        @Query("idWorkoutHeader") idWorkoutHeader: Int,
        @Query("position") position: Int,
        @Query("week") week: Int,
        @Query("day") day: Int,
    ): Exercise

    /** The sets of the exercise [idDetail] in workout [idWorkoutHeader]. */
    @GET("calendar/workouts/{idWorkoutHeader}/exercises/{idDetail}/series")
    suspend fun getSeries(@Path("idWorkoutHeader") idWorkoutHeader: Int, @Path("idDetail") idDetail: Long): EditSerieData

    /** Adds [serie] to the exercise's sets; answers them all. */
    @POST("calendar/workouts/{idWorkoutHeader}/exercises/{idDetail}/series")
    suspend fun addSerie(@Path("idWorkoutHeader") idWorkoutHeader: Int, @Path("idDetail") idDetail: Long, @Body serie: EditSerie): EditSerieData

    /** Replaces the set of [serie]'s number; answers the sets. */
    @PUT("calendar/workouts/{idWorkoutHeader}/exercises/{idDetail}/series")
    suspend fun editSerie(@Path("idWorkoutHeader") idWorkoutHeader: Int, @Path("idDetail") idDetail: Long, @Body serie: EditSerie): EditSerieData

    /** Stores the member's notes on the exercise's sets. */
    @PUT("calendar/workouts/{idWorkoutHeader}/exercises/{idDetail}/observation")
    suspend fun saveObservation(@Path("idWorkoutHeader") idWorkoutHeader: Int, @Path("idDetail") idDetail: Long, @Body observation: String): Response<Unit>

    @DELETE("calendar/workouts/{idWorkoutHeader}/exercises/{idDetail}/series/{numberSerie}")
    suspend fun deleteSerie(@Path("idWorkoutHeader") idWorkoutHeader: Int, @Path("idDetail") idDetail: Long, @Path("numberSerie") numberSerie: Int): EditSerieData

    /** The ways to perform the exercise [idDetail] (the series editor's Executions menu). */
    @GET("calendar/exercises/{idDetail}/executions")
    suspend fun getExecutions(@Path("idDetail") idDetail: Long): List<Execution>

    /** The member's completed sessions of the exercise [idDetail], a month an item. */
    @GET("calendar/exercises/{idDetail}/history")
    suspend fun getHistory(@Path("idDetail") idDetail: Long): List<HistoricalSessionsListItem>
}
