package flow

import androidx.lifecycle.ViewModel

/** The view model of a flow of screens, shared by its destinations. */
class FlowViewModel : ViewModel()
