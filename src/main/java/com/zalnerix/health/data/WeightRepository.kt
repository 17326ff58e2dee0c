package com.zalnerix.health.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** A weighing of the member: its day (yyyy-MM-dd) and the weight in kilograms. */
data class WeightEntry(val date: String, val weight: Double)

/** The backend's weight records of the member. */
interface WeightApi {
    @GET("health/weights")
    suspend fun getWeights(): List<WeightEntry>

    @POST("health/weights")
    suspend fun saveWeight(@Body entry: WeightEntry): WeightEntry

    /** Removes the weighing of [date]. */
    @DELETE("health/weights/{date}")
    suspend fun deleteWeight(@Path("date") date: String): Response<Unit>
}

/** The member's weight history, newest first, and the weighings they register. */
class WeightRepository(private val api: WeightApi) {
    suspend fun history(): List<WeightEntry> = api.getWeights().sortedByDescending { it.date }

    suspend fun register(entry: WeightEntry): WeightEntry = api.saveWeight(entry)

    /** Removes the weighing of [date]; whether the backend did. */
    suspend fun remove(date: String): Boolean = api.deleteWeight(date).isSuccessful

    companion object {
        /**
         * The weight typed in a field, in kilograms, or the string that says why it can't be saved:
         * empty, not a number, or outside 1 to 500 kg.
         */
        @JvmStatic
        fun parseWeight(text: String): Result<Double> {
            val value = text.trim().replace(',', '.')
            if (value.isEmpty()) return Result.failure(WeightInputException(com.zalnerix.R.string.weight_error_empty))
            val weight = value.toDoubleOrNull()
            if (weight == null || weight < 1 || weight > 500) return Result.failure(WeightInputException(com.zalnerix.R.string.weight_error_invalid))
            return Result.success(weight)
        }
    }
}

/** A typed weight that can't be saved; [message] is the string resource that says why. */
class WeightInputException(val messageRes: Int) : IllegalArgumentException()
