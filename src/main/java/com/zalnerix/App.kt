package com.zalnerix

import android.app.Application
import api.ApiModule
import app.di2.DiModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/** Starts Koin with the project's modules, each from the moment it compiles (left-out.txt). */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(ApiModule.module, DiModule.module)
        }
    }
}
