package content

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.compose.call
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem

/** A self-assigned card's body: the item's name (kind 4 a routine, 5 a workout, 6 a program). */
class SelfAssignedCardContent(private val item: SelfAssignedListItem, private val isFiltered: Boolean, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        Text(item.name, style = MaterialTheme.typography.titleMedium)
    }
}
