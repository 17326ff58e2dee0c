/*
 * Draws an item's name in a row, followed by a mark when it is a favourite.
 */
package listitems

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.R

/** A self-assigned item's name, marked when it is a favourite. */
fun SelfAssignedItemHeader(name: String, isFavorite: Boolean, composer: Composer, changed: Int, defaults: Int) {
    composer.call {
        Row {
            Text(name)
            // The leading space keeps the mark from touching the name in the row.
            if (isFavorite) Text(" " + stringResource(R.string.favorite_mark))
        }
    }
}
