/*
 * Registers the chat feature in Koin: a Retrofit instance named chat, built from a string
 * resource's base URL with a Gson converter, the ChatApi made from it, and the chat screens' view
 * models.
 */
package com.zalnerix.chat

import com.zalnerix.R
import M8.ConversationViewModel
import M8.NotificationViewModel
import M8.SessionViewModel
import W8.ChatViewModel
import messaging.ChatApi
import messaging.ConversationListViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import utils.UrlBuilder

/** The chat screens' data: the backend's chat API, the chat list's and the conversation's view models. */
val chatModule = module {
    single(named("chat")) {
        Retrofit.Builder()
            .baseUrl(UrlBuilder.getBaseUrl(androidContext(), R.string.AppManager_pick_module))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    // Bound without a name, so any get or inject of ChatApi, as in the new-chat fragment, receives
    // this Retrofit's implementation.
    single { get<Retrofit>(named("chat")).create(ChatApi::class.java) }
    viewModel { ConversationListViewModel(get(), W8.SharedPreferenceManager(androidContext())) }
    // The first argument comes from the caller's parametersOf; creating this view model without it
    // makes Koin throw.
    viewModel { parameters -> ChatViewModel(parameters.get(), androidApplication(), get()) }
    viewModel { NotificationViewModel(androidApplication()) }
    viewModel { ConversationViewModel() }
    viewModel { SessionViewModel() }
    viewModel { app.chat.ChatViewModel(get(), get()) }
    viewModel { messaging.RoomViewModel() }
    viewModel { messaging.MessagesViewModel() }
}
