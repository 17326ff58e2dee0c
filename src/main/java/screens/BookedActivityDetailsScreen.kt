package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.zalnerix.common.entities.api.training.BookedActivity
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.R

/** A booked activity's detail under the title [titleRes], in [primaryColor] and [secondaryColor], with [onBack]. */
fun BookedActivityDetailsScreen(
    titleRes: Int,
    data: BookedActivity,
    primaryColor: Color,
    secondaryColor: Color,
    onBack: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.call {
        Column(Modifier.padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.settings_back), color = secondaryColor) }
            Text(stringResource(titleRes), color = primaryColor)
            Text(data.name.orEmpty())
            Text(data.date.orEmpty().replace('T', ' '))
        }
    }
}
