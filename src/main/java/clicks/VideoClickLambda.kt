package clicks

import android.content.Context
import app.ui.video.VideoActions
import com.zalnerix.common.entities.api.Video

/** A tap on a video's preview: [actions] plays [video]. [kind] is the caller's variant. */
class VideoClickLambda(private val context: Context, private val video: Video, private val actions: VideoActions, val kind: Int) : () -> Unit {
    override fun invoke() = actions.play(context, video)
}
