package search

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import workouts.normalizeQuery

/** Filters a list by a typed query (ShopLambdaDispatcher 2). */
class SearchViewModel : ViewModel() {
    val results = mutableStateOf<List<Any?>>(emptyList())

    /** Keeps the items of [source] whose text holds [query], ignoring case and accents. */
    fun search(query: String, source: List<*>) {
        val wanted = normalizeQuery(query)
        results.value = source.filter { normalizeQuery(it.toString()).contains(wanted) }
    }
}
