// Part of the backend stand-in (BackendStandIn.kt): the routes of exercisebank.ExerciseBankApi.
package backend

import com.google.gson.Gson
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem

/** The exercise bank: its exercises (each with a category), searched by text, and the member's new ones (category 0). */
class ExerciseBankRoutes {
    private val exercises = mutableListOf(
        ExerciseBankItem("e1", "Squat") to 1,
        ExerciseBankItem("e2", "Bench press") to 2,
        ExerciseBankItem("e3", "Deadlift") to 1,
    )

    val routes = listOf(
        Route("GET", Regex("exercisesbank")) { request ->
            val text = request.query["text"].orEmpty()
            val category = request.query["category"]?.toIntOrNull()
            Answer(200, exercises.filter { (item, itemCategory) ->
                item.name.contains(text, ignoreCase = true) && (category == null || itemCategory == category)
            }.map { it.first })
        },
        Route("POST", Regex("exercisesbank")) { request ->
            val names = Gson().fromJson(request.body, Array<String>::class.java).filter { it.isNotBlank() }
            if (names.isEmpty()) return@Route Answer(400)
            val added = names.map { ExerciseBankItem("e${exercises.size + 1}", it).also { item -> exercises += item to 0 } }
            Answer(201, added)
        },
    )
}
