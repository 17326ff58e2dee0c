package app.ui.video

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zalnerix.common.entities.api.Video

/** What the video detail does with its video: plays it in the viewer that handles its address. */
class VideoActions {
    fun play(context: Context, video: Video) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(video.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
