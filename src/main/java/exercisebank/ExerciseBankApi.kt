package exercisebank

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The exercise bank: its exercises by text and category, and the member's new ones. */
interface ExerciseBankApi {
    @GET("exercisesbank")
    suspend fun getExercises(@Query("text") text: String, @Query("category") categoryId: Int?): List<ExerciseBankItem>

    @POST("exercisesbank")
    suspend fun addExercises(@Body names: List<String>): List<ExerciseBankItem>
}
