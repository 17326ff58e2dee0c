/*
 * Fetches a bitmap from a URL and draws it, leaving an empty box with the same modifier until the
 * fetch succeeds. The bitmap state is remembered per url. A LaunchedEffect keyed on url downloads
 * and decodes on the IO dispatcher, then writes the state, and that write recomposes with the
 * image.
 */
package images

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import imaging.ImageAspect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.R

/** The image at [url], loaded off the main thread and drawn with [contentScale]; [modifier] shows while it loads or fails. */
fun RemoteImage(
    modifier: Modifier,
    url: String?,
    aspect: ImageAspect,
    contentScale: ContentScale,
    placeholder: Any?,
    contentDescription: String?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.call {
        // Keyed on url, so a new url resets the state to null and the old picture disappears at
        // once.
        var bitmap by remember(url) { mutableStateOf<ImageBitmap?>(null) }
        LaunchedEffect(url) {
            bitmap = withContext(Dispatchers.IO) {
                // Any exception, such as a malformed or null url or a network error, and data that
                // BitmapFactory can't decode all end as null, so the box stays.
                runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it)?.asImageBitmap() } }.getOrNull()
            }
        }
        bitmap?.let { Image(it, contentDescription, modifier, contentScale = contentScale) } ?: Box(modifier)
    }
}
