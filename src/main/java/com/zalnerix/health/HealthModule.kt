package com.zalnerix.health

import com.zalnerix.R
import com.zalnerix.health.data.WeightApi
import com.zalnerix.health.data.WeightRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import utils.UrlBuilder

/** The health screens' data: the backend's weight records. */
val healthModule = module {
    single {
        Retrofit.Builder()
            .baseUrl(UrlBuilder.getBaseUrl(androidContext(), R.string.AppManager_pick_module))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WeightApi::class.java)
    }
    single { WeightRepository(get()) }
}
