package app.viewmodel.auth

import androidx.lifecycle.ViewModel

class SessionViewModel : ViewModel()
