package com.zalnerix.training.calendar.data

import com.zalnerix.common.entities.api.training.Exercise
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/** The backend's calendar workouts: a session's exercises, which the member completes or removes. */
interface CalendarApi {
    @GET("calendar/sessions/{numberSession}/exercises")
    suspend fun getExercises(@Path("numberSession") numberSession: Int): List<Exercise>

    /** Marks the exercise done; answers it with its validation date. */
    @PUT("calendar/exercises/{idExerciseDetail}/validation")
    suspend fun confirmExercise(@Path("idExerciseDetail") idExerciseDetail: Long): Exercise

    @DELETE("calendar/exercises/{idExerciseDetail}")
    suspend fun removeExercise(@Path("idExerciseDetail") idExerciseDetail: Long): Response<Unit>
}
