package com.zalnerix.login.viewmodel

import Nc.LoginDestination
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import config.AppConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** Two-factor set-up: where the login flow goes once it is done (DispatchLambda 8), from the app's settings. */
class ConfigVerifyAccess2faViewModel : ViewModel(), KoinComponent {
    val appConfig: AppConfig = get()
    val destination = MutableLiveData<LoginDestination>()
}
