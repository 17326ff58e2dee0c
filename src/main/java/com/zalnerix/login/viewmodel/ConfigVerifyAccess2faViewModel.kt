package com.zalnerix.login.viewmodel

import Nc.LoginDestination
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Two-factor set-up: where the login flow goes once it is done (DispatchLambda 8). */
class ConfigVerifyAccess2faViewModel : ViewModel() {
    val appConfig = LoginConfig()
    val destination = MutableLiveData<LoginDestination>()
}
