package com.zalnerix.healthtest.data

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** The backend's results of the member's health tests. */
interface HealthTestApi {
    /** Saves one result of [test] (cooper, blood_pressure, vo2): its values by key. */
    @POST("health/tests/{test}")
    suspend fun saveResult(@Path("test") test: String, @Body values: Map<String, Double>): Map<String, Any>
}
