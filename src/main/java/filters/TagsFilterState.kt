package filters

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.zalnerix.common.entities.api.workout.tags.TagItem

/** The tags filter while it is open, with the tags chosen in it. */
class TagsFilterState(val selectedTags: Collection<TagItem> = emptyList()) {
    var isOpen by mutableStateOf(true)
        private set

    fun close() {
        isOpen = false
    }
}
