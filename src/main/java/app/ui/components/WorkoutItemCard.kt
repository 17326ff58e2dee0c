/*
 * Draws one exercise as a Material 3 card. The card itself takes the tap, the enabled flag and the
 * background colour, and gets a 2 dp primary-colour border only when selected. Inside, a row with
 * 8 dp padding holds an optional image, then a column with the title over the subtitle.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.style.CardStyle
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import imaging.ImageAspect

/** An exercise card: its image (when [showImage]), title and subtitle on [background], outlined when [selected]; a tap runs [onClick] while [enabled]. */
@Composable
fun WorkoutItemCard(
    modifier: Modifier, background: Color, showImage: Boolean, enabled: Boolean, selected: Boolean,
    imageUrl: String, title: String, subtitle: String, style: CardStyle, onClick: () -> Unit, type: WorkoutItemType,
) = Card(
    onClick, modifier, enabled, colors = CardDefaults.cardColors(containerColor = background),
    border = if (selected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null,
) {
    Row(Modifier.padding(8.dp)) {
        // When showImage is false, the row holds only the text column and no 48 dp square is
        // reserved.
        if (showImage) images.RemoteImage(Modifier.size(48.dp), imageUrl, ImageAspect.FREE_ASPECT, ContentScale.Crop, null, title, currentComposer, 0, 0)
        // This 8 dp start padding keeps the text off the image, and it still applies when no image
        // is drawn.
        Column(Modifier.padding(start = 8.dp)) {
            Text(title)
            Text(subtitle)
        }
    }
}
