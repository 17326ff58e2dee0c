/*
 * Koin bindings for the health screens: a Retrofit qualified as "health" with its own base URL,
 * from which the weight and health-test APIs are created; singletons for WeightRepository,
 * AppSettings and HealthConnectClient; view models for the Cooper, blood-pressure and VO2 tests,
 * Health Connect sync and weighing history; and a factory for WeightSyncJob.
 */
package com.zalnerix.health

import com.zalnerix.R
import androidx.health.connect.client.HealthConnectClient
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.health.data.WeightApi
import com.zalnerix.health.data.WeightRepository
import com.zalnerix.healthconnect.ui.viewmodels.SyncWithHealthConnectViewModel
import com.zalnerix.healthtest.data.HealthTestApi
import healthconnect.standin.HealthConnectClientStandIn
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import utils.UrlBuilder
import viewmodel.AppSettings
import viewmodel.BloodPressureTestViewModel
import viewmodel.CooperTestViewModel
import viewmodel.Vo2TestViewModel
import weighinghistory.WeighingHistoryViewModel
import weight.WeightSyncJob

/**
 * The health screens' data: the backend's weight records and health test results, Health Connect
 * (its stand-in, as its provider app can't be had here), and the screens' view models.
 */
val healthModule = module {
    // Named so it does not clash with the unqualified Retrofit that DiaryModule resolves; its base
    // URL comes from UrlBuilder for the string AppManager_pick_module.
    single(named("health")) {
        Retrofit.Builder()
            .baseUrl(UrlBuilder.getBaseUrl(androidContext(), R.string.AppManager_pick_module))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    single { get<Retrofit>(named("health")).create(WeightApi::class.java) }
    single { get<Retrofit>(named("health")).create(HealthTestApi::class.java) }
    single { WeightRepository(get()) }
    single { AppSettings(androidContext()) }
    viewModel { CooperTestViewModel(get(), get()) }
    viewModel { BloodPressureTestViewModel(get(), get()) }
    viewModel { Vo2TestViewModel(get(), get()) }
    // The HealthConnectClient that SyncWithHealthConnectViewModel receives comes from this
    // binding, built with the app context.
    single<HealthConnectClient> { HealthConnectClientStandIn(androidContext()) }
    viewModel { SyncWithHealthConnectViewModel(get(), get()) }
    viewModel { WeighingHistoryViewModel(get(), get()) }
    // A new job per request, built from the parameters the caller passes, the WeightData first;
    // its other argument is resolved by Koin.
    factory { (data: WeightData, _: String) -> WeightSyncJob(data, get()) }
}
