package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import components.NetworkImage
import imaging.ImageAspect

/** A card of [shape] around [content], raised when [elevated]. */
@Composable
fun CardContainer(modifier: Modifier, shape: Shape, elevated: Boolean, content: @Composable ColumnScope.() -> Unit) =
    Card(modifier, shape = shape, elevation = CardDefaults.cardElevation(if (elevated) 4.dp else 0.dp), content = content)

/** A header photo (its URL, or what stands for it) with a title and a subtitle under it. */
@Composable
fun PhotoHeaderContent(photo: Any, title: String, subtitle: String) {
    Column {
        NetworkImage(Modifier.fillMaxWidth().height(160.dp), photo.toString(), ImageAspect.FREE_ASPECT, ContentScale.Crop, title)
        Text(title, Modifier.padding(start = 16.dp, top = 8.dp))
        Text(subtitle, Modifier.padding(start = 16.dp, bottom = 8.dp))
    }
}
