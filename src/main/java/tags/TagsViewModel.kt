/*
 * Holds the chosen workout tags as a StateFlow that observers collect.
 */
package tags

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.api.workout.tags.TagItem
import kotlinx.coroutines.flow.MutableStateFlow

/** The tags that filter the workouts. */
class TagsViewModel : ViewModel() {
    val tags = MutableStateFlow<List<TagItem>>(emptyList())

    fun clearTags() {
        tags.value = emptyList()
    }

    fun setTags(selected: Collection<TagItem>) {
        // This appends without removing duplicates: [A] plus [A, B] gives [A, A, B].
        tags.value = tags.value + selected
    }
}
