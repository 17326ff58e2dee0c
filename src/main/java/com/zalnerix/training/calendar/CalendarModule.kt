/*
 * Builds a separate Retrofit named "calendar", whose base URL comes from UrlBuilder and which
 * parses JSON with Gson. The calendar, registration and exercise bank APIs are made from it. The
 * view models take those APIs by type; several also take a value that the screen must pass as a
 * parameter when it asks for them.
 */
package com.zalnerix.training.calendar

import com.zalnerix.R
import com.zalnerix.training.calendar.data.CalendarApi
import com.zalnerix.training.calendar.data.RegistrationApi
import exercisebank.ExerciseBankApi
import exercisebank.ExerciseBankViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import utils.UrlBuilder
import viewmodels.AddOrReplaceViewModel
import viewmodels.CalendarExerciseViewModel
import viewmodels.RegisterActivityViewModel
import workout.WorkoutDetailsViewModel
import workoutvm.WorkoutViewModel

/** The training calendar's data: the backend's calendar workouts and registrations, and the screens' view models. */
val calendarModule = module {
    // The qualifier keeps this instance apart from the unqualified Retrofit that get<Retrofit>()
    // resolves in other modules.
    single(named("calendar")) {
        Retrofit.Builder()
            .baseUrl(UrlBuilder.getBaseUrl(androidContext(), R.string.AppManager_pick_module))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    single { get<Retrofit>(named("calendar")).create(CalendarApi::class.java) }
    single { get<Retrofit>(named("calendar")).create(RegistrationApi::class.java) }
    viewModel { CalendarExerciseViewModel(get()) }
    viewModel { RegisterActivityViewModel(get()) }
    // params.get() requires the caller to pass the value with parametersOf; if it is missing, Koin
    // throws when the view model is created.
    viewModel { params -> WorkoutViewModel(get(), params.get()) }
    viewModel { WorkoutDetailsViewModel(get()) }
    viewModel { params -> AddOrReplaceViewModel(get(), params.get()) }
    viewModel { params -> exercise.ExerciseHistoryViewModel(get(), params.get()) }
    single { get<Retrofit>(named("calendar")).create(ExerciseBankApi::class.java) }
    // getOrNull makes this parameter optional: the view model receives null when the screen passes
    // nothing.
    viewModel { params -> ExerciseBankViewModel(params.getOrNull(), get()) }
}
