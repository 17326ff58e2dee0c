package api

import app.imageupload.ImageSaver
import async.PendingResultCallAdapterFactory
import com.zalnerix.R
import notifications.NotificationsRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import session.SessionRepository
import utils.UrlBuilder

/**
 * The app's web API: one Retrofit for the backend and the API classes made from it, with the
 * repositories that the modules' definitions resolve and none of them registers.
 */
object ApiModule {
    val module = module {
        single {
            Retrofit.Builder()
                .baseUrl(UrlBuilder.getBaseUrl(androidContext(), R.string.AppManager_pick_module))
                .addCallAdapterFactory(PendingResultCallAdapterFactory)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        single { get<Retrofit>().create(SaveBase64Api::class.java) }
        factory { ImageSaver(androidContext(), get()) }
        single { get<Retrofit>().create(NotificationsHistoryApi::class.java) }
        single { get<Retrofit>().create(WorkoutApi::class.java) }
        factory { NotificationsRepository(androidContext(), get()) }
        factory { SessionRepository() }
    }
}
