/*
 * Draws an info box: a column padded 16 dp holding the model's title above its highlighted
 * subtitle, which takes the model's subtitle colour.
 */
package views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import dialogs.InfoDialogModel
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.R

/** An info box: [model]'s title and highlighted subtitle, [elevation] aside. */
fun InfoDialog(model: InfoDialogModel, elevation: Float, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    composer.call {
        // A null modifier falls back to plain Modifier before the padding is added.
        Column((modifier ?: Modifier).padding(16.dp)) {
            Text(model.title)
            Text(model.highlightedSubTitle, color = model.highlightedSubTitleColor)
        }
    }
}
