/*
 * Draws one header item of a lazy list in one of two modes, chosen by which constructor built it.
 * The holder constructor gives a search field whose text lives in the holder's MutableState. The
 * video constructor gives the video's title as a button that asks the actions to play it. The
 * constructors keep only their shared fields, and invoke passes the content to composer.call.
 */
package app.ui.header

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import app.compose.call
import app.ui.filter.FilterViewModel
import app.ui.video.VideoActions
import com.zalnerix.common.entities.api.Video

/**
 * A list's header: for the filters, a search field bound to the holder; for a video, its title,
 * which plays the video when tapped.
 */
class HeaderItemContent private constructor(
    private val holder: androidx.compose.runtime.MutableState<Any?>?,
    private val context: Context?,
    private val video: Video?,
    private val actions: VideoActions?,
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * Keeps only the holder; context, video and actions stay null, so invoke takes the text-field
     * branch.
     */
    constructor(holder: androidx.compose.runtime.MutableState<Any?>, filter: FilterViewModel, list: List<*>, kind: Int) : this(holder, null, null, null)
    /**
     * Leaves the holder null, so invoke always takes the title-button branch for this item.
     */
    constructor(context: Context, video: Video, actions: VideoActions, kind: Int, flags: Int) :
        this(null, context, video, actions)

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.call {
        // A non-null holder marks the filter mode; the video fields are used only when it is null.
        if (holder != null) {
            // A holder value that is null or not a String shows as empty text, and each keystroke
            // writes the new text back into holder.value.
            TextField(value = holder.value as? String ?: "", onValueChange = { holder.value = it })
        } else {
            // The click calls play with the context and video that the constructor stored; a null
            // title shows as empty text.
            TextButton(onClick = { actions!!.play(context!!, video!!) }) { Text(video!!.title.orEmpty()) }
        }
    }
}
