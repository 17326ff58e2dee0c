package chat

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import workouts.normalizeQuery

/** Searches the loaded workouts and exercises by name (ShopLambdaDispatcher 19, 20). */
class ChatSessionController : ViewModel() {
    var workouts: List<Any?> = emptyList()
    var exercises: MutableList<Any?> = ArrayList()
    val results = mutableStateOf<List<Any?>>(emptyList())

    /** Keeps the workouts and exercises whose text holds [query], ignoring case and accents. */
    fun search(query: String) {
        val wanted = normalizeQuery(query)
        results.value = (workouts + exercises).filter { normalizeQuery(it.toString()).contains(wanted) }
    }
}
