package media

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import components.NetworkImage
import imaging.ImageAspect

object ImageComposables {
    /** The image at [url], shown as the app's network images are. */
    @Composable
    fun remoteImage(modifier: Modifier, url: String, aspect: ImageAspect, contentDescription: String?) =
        NetworkImage(modifier, url, aspect, ContentScale.Crop, contentDescription.orEmpty())
}
