/*
 * Koin bindings: a single DiaryApi created from the unqualified Retrofit, and a DiaryViewModel
 * given that API and the string resource diary_route from the app context.
 */
package com.zalnerix.diary

import com.zalnerix.R
import com.zalnerix.diary.ui.DiaryViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** The diary's API and view model. */
object DiaryModule {
    val module = module {
        single { get<Retrofit>().create(DiaryApi::class.java) }
        viewModel { DiaryViewModel(get(), androidContext().getString(R.string.diary_route)) }
    }
}
