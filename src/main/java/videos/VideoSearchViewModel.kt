package videos

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.api.Video
import workouts.normalizeQuery

/** Searches the videos by title (ShopLambdaDispatcher 14). */
class VideoSearchViewModel : ViewModel() {
    var videos: List<Video> = emptyList()
    val results = mutableStateOf<List<Any?>>(emptyList())

    /** Keeps the videos whose title holds the normalised [query]. */
    fun search(query: String) {
        results.value = videos.filter { normalizeQuery(it.title.orEmpty()).contains(query) }
    }
}
