package app.viewmodel.auth

import account.UserRepository
import androidx.lifecycle.ViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SessionViewModel : ViewModel(), KoinComponent {
    /** The signed-in member, whose session the session's jobs read. */
    val userRepository: UserRepository by inject()
}
