/*
 * Registers with Koin one shared IcebreakerApi built from the app's Retrofit, and both icebreaker
 * view models on it.
 */
package icebreaker

import com.zalnerix.R
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** The icebreaker's API and view models. */
object IcebreakerModule {
    val module = module {
        single { get<Retrofit>().create(IcebreakerApi::class.java) }
        // Both view models get the same route string resource, so they read the same settings
        // endpoint.
        viewModel { IcebreakerViewModel(get(), androidContext().getString(R.string.icebreaker_settings_route)) }
        viewModel { IcebreakerPlanViewModel(get(), androidContext().getString(R.string.icebreaker_settings_route)) }
    }
}
