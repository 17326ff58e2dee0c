package profile

import android.net.Uri
import androidx.lifecycle.ViewModel
import config.AppConfig
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/** The member's profile: the photo just taken, to crop, and the events the profile screen reads. */
class ProfileViewModel(val config: AppConfig) : ViewModel() {
    var photoUri: Uri? = null

    val events = Events()

    /** Events kept until the screen reads them. */
    class Events {
        private val channel = Channel<Any>(Channel.UNLIMITED)
        val flow = channel.receiveAsFlow()

        fun post(event: Any) {
            channel.trySend(event)
        }
    }
}

/** A new profile photo at [photoUrl] for the member [displayName]. */
data class ProfilePhotoEvent(val displayName: String, val photoUrl: String)
