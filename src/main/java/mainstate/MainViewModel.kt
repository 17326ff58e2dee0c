package mainstate

import androidx.lifecycle.ViewModel

/** The view model of the main graph. */
class MainViewModel : ViewModel()
