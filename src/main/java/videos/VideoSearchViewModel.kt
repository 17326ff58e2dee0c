package videos

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.api.Video

/** The videos of [videos] whose title holds the query, case aside; [results] is what the list shows. */
class VideoSearchViewModel(private val videos: List<Video>) : ViewModel() {
    val results = mutableStateOf<List<Video>>(emptyList())

    fun search(query: String) {
        results.value = videos.filter { it.title.contains(query, ignoreCase = true) }
    }

    fun clear() {
        results.value = emptyList()
    }
}
