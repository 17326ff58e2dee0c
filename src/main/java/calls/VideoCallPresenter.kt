package calls

import android.content.Context
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zalnerix.R

/**
 * Stand-in presenter of a video call: the video engine (Twilio Video) is not served here, so the
 * primary view says the call waits for the other participant and the thumbnail marks the member's own video.
 */
class VideoCallPresenter(context: Context, primaryVideoView: TextView, thumbnailVideoView: TextView, fragment: Fragment) {
    init {
        primaryVideoView.text = context.getString(R.string.video_call_waiting)
        thumbnailVideoView.text = context.getString(R.string.video_call_you)
    }
}
