package profile

import android.net.Uri
import androidx.lifecycle.ViewModel
import config.AppConfig
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import account.UserRepository
import centers.CenterRepository
import customapp.CustomAppRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The member's profile: the photo just taken, to crop, and the events the profile screen reads. */
class ProfileViewModel(val config: AppConfig) : ViewModel(), KoinComponent {
    /** The signed-in member and their centre, for the pages the profile opens. */
    val userRepository: UserRepository by inject()
    val centerRepository: CenterRepository by inject()

    /** The gym's colours. */
    val themeRepository = ThemeRepository(config.customAppRepository)

    class ThemeRepository(customAppRepository: CustomAppRepository) {
        val colors = Colors(customAppRepository)
    }

    class Colors(private val customAppRepository: CustomAppRepository) {
        /** The gym's primary colour, as ARGB. */
        fun primaryColor(): Int = customAppRepository.themeColorArgb()
    }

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
