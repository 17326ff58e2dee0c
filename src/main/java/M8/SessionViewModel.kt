package M8

import androidx.lifecycle.ViewModel

/** The my-chats screen's session view model, which each of its lifecycle steps checks first. */
class SessionViewModel : ViewModel()
