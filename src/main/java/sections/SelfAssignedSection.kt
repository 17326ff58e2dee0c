package sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem

/** A titled section of the self-assigned lists: one row per item, which a tap hands to [onClick]. */
fun SelfAssignedSection(title: String, subtitle: String, items: List<SelfAssignedListItem>, onClick: (Any?) -> Any?, composer: Composer, changed: Int) =
    composer.call {
        Column(Modifier.padding(16.dp, 8.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            items.forEach { item -> Text(item.name, Modifier.fillMaxWidth().clickable { onClick(item) }.padding(vertical = 8.dp)) }
        }
    }
