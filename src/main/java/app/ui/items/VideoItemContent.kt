/*
 * Draws a video's title as padded text in a lazy list.
 */
package app.ui.items

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.common.entities.api.Video

/** The video's title. */
class VideoItemContent(private val kind: Int, private val video: Video) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.call {
        // A null title shows as empty text.
        Text(video.title.orEmpty(), Modifier.padding(16.dp))
    }
}
