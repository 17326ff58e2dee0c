package centers

import androidx.lifecycle.ViewModel

/** A centre of the gym that the member can belong to. */
data class Center(val id: Long, val name: String)

/** The member's centre, one per app (registered as a single in App); none saved yet is id 0. */
class CenterRepository {
    private var center: Center? = null

    fun saveCenter(center: Center) {
        this.center = center
    }

    fun centerId(): Long = center?.id ?: 0L
}

/** The centre selection: the centre picked in the list, saved on confirmation. */
class CenterSelectionViewModel(val centerRepository: CenterRepository) : ViewModel() {
    var selectedCenter: Center? = null
}
