/*
 * Lays out a public profile as a column: a 64 dp cropped remote image for the avatar, the public
 * name, and one text button per social link that is present.
 */
package app.ui.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import imaging.ImageAspect

/** A public profile's avatar and name; each social account is a link handed to [onOpenLink]. */
@Composable
fun PublicProfileHeader(publicName: String, avatarUrl: String?, instagram: String?, tiktok: String?, onOpenLink: (String) -> Unit) = Column {
    images.RemoteImage(Modifier.size(64.dp), avatarUrl, ImageAspect.FREE_ASPECT, ContentScale.Crop, null, publicName, currentComposer, 0, 0)
    Text(publicName)
    // listOfNotNull drops missing accounts, so with only tiktok set, one button appears. The link
    // string is both the button's label and the value passed to onOpenLink.
    listOfNotNull(instagram, tiktok).forEach { link -> TextButton({ onOpenLink(link) }) { Text(link) } }
}
