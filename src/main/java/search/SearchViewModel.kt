package search

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A search over a list already shown: [results] holds the items whose text holds the query, case aside. */
class SearchViewModel : ViewModel() {
    val results = MutableStateFlow<List<Any?>>(emptyList())

    fun search(query: String, items: List<*>) {
        results.value = items.filter { it.toString().contains(query.trim(), ignoreCase = true) }
    }
}
