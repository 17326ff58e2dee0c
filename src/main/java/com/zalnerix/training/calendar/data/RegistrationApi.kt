package com.zalnerix.training.calendar.data

import retrofit2.http.Body
import retrofit2.http.POST

/** A sport or activity the member did on [date] (yyyy-MM-dd), with the [value] typed for it (minutes). */
data class ActivityRegistration(val type: String, val id: Int, val date: String, val value: Int)

/** The backend's register of the member's sports and activities in the calendar. */
interface RegistrationApi {
    @POST("calendar/registrations")
    suspend fun register(@Body registration: ActivityRegistration): ActivityRegistration
}
