package com.zalnerix.home

import app.viewmodel.HomeViewModel
import db.AppState
import healthconnect.HealthConnectManager
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The home screen's definitions: the app state of its graph, the sections' and profile tab's view models and Health Connect. */
val homeModule = module {
    single { HealthConnectManager(androidContext(), get()) }
    viewModel { AppState(androidContext()) }
    viewModel { HomeViewModel(get()) }
    // the profile tab of home's graph
    viewModel { profile.ProfileViewModel(get()) }
    viewModel { profile.ScaleSettingsViewModel(get()) }
    viewModel { Yc.ProfileScreenViewModel() }
}
