/*
 * Builds the app's one Koin graph when the process's Application is created: onCreate clears any
 * running Koin, then starts it with the Android context and twenty modules. The feature modules,
 * the view model providers and services all resolve from this graph. Any type that a module's
 * get() asks for must be declared in one of these modules, or the lookup fails when that type is
 * first requested.
 */
package com.zalnerix

import account.AccountRepository
import account.AuthRepository
import account.UserRepository
import analytics.AnalyticsTracker
import android.app.Application
import api.ApiModule
import app.data.AppDataSource
import app.repository.Repository
import app.workout.WorkoutResumeRepository
import com.zalnerix.diary.DiaryModule
import com.zalnerix.home.homeModule
import config.AppConfig
import customapp.CustomAppRepository
import di.providers.providedViewModels
import icebreaker.IcebreakerModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import profile.ProfileProvider
import session.SessionManager
import session.SessionNotifier
import session.SessionStorage
import settings.SettingsRepository
import workout.WorkoutSeriesParams

/** Starts Koin with the project's modules, each from the moment it compiles (left-out.txt). */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // startKoin fails while a global Koin is already running, so stopping first lets a second
        // onCreate in the same process start cleanly; the old graph's instances are dropped with
        // it.
        stopKoin()
        startKoin {
            // Supplies the value that androidContext() and androidApplication() return inside the
            // modules, such as the chat module's base URL lookup.
            androidContext(this@App)
            // The di3 entry is a declaration block, so it is wrapped with module(...) here; every
            // other entry is already a module.
            modules(
                app.di.AppModule,
                module(moduleDeclaration = app.di3.AppModule),
                app.di2.DiModule.module,
                ApiModule.module,
                services,
                providedViewModels,
                IcebreakerModule.module,
                DiaryModule.module,
                com.zalnerix.health.healthModule,
                homeModule,
                com.zalnerix.chat.chatModule,
                com.zalnerix.shop.ShopModule.module,
                com.zalnerix.settings.settingsModule,
                app.ui.viewmodel.bookingModule,
                com.zalnerix.training.calendar.calendarModule,
                app.ui3.guestPassModule,
                app.qr.qrModule,
                ld.classesModule,
                app.result.resultModule,
                app.viewmodel.settings.rewardsModule,
            )
        }
    }

    /** What the modules and the providers resolve and no module registers. */
    private val services = module {
        // Each single is built on its first request and then shared until Koin is stopped;
        // factory, on the last line, instead builds a new WorkoutSeriesParams on every request.
        single { CustomAppRepository() }
        // AppConfig's constructor argument comes from the graph, so its type must be registered in
        // one of the listed modules.
        single { AppConfig(get()) }
        single { AppDataSource() }
        single { Repository() }
        single { WorkoutResumeRepository() }
        single { AnalyticsTracker() }
        single { SettingsRepository() }
        single { AccountRepository() }
        single { AuthRepository() }
        single { UserRepository() }
        single { ProfileProvider() }
        single { SessionManager() }
        single { SessionNotifier() }
        single { SessionStorage() }
        single { centers.CenterRepository() }
        factory { WorkoutSeriesParams() }
    }
}
