package app.viewmodel.settings

import androidx.lifecycle.ViewModel

class RewardsViewModel : ViewModel()
