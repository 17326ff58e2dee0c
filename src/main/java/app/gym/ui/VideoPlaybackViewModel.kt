package app.gym.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the exercise video may play: checked on each resume (ShopLambdaDispatcher 15). */
class VideoPlaybackViewModel : ViewModel() {
    val canPlay = MutableStateFlow(false)

    /** The video plays only while the session is active and the video has been validated. */
    fun checkVideoStatus(isActive: Boolean, validated: Boolean) {
        canPlay.value = isActive && validated
    }
}
