/*
 * Decodes the image behind a content Uri once per Uri and draws it only when the aspect setting is
 * FREE_ASPECT.
 */
package image

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import android.net.Uri
import aspect.AspectRatio

/** The picture at [uri], scaled by [contentScale]; nothing while it can't be read. */
@Composable
fun UriImage(modifier: Modifier, uri: Uri, aspectRatio: AspectRatio, contentScale: ContentScale, contentDescription: String?) {
    val context = LocalContext.current
    // Decoding runs during composition and is remembered by uri, so only a new uri decodes again;
    // a missing stream, undecodable data or any exception gives null.
    val bitmap = remember(uri) {
        runCatching { context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }.getOrNull()
    }
    if (bitmap != null && aspectRatio == AspectRatio.FREE_ASPECT) {
        Image(bitmap.asImageBitmap(), contentDescription, modifier, contentScale = contentScale)
    }
}
