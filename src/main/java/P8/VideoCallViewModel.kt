package P8

import androidx.lifecycle.ViewModel

/** The video call screen's view model; the screen reads nothing from it yet. */
class VideoCallViewModel : ViewModel()
