package com.zalnerix.training.calendar.fragment

import androidx.fragment.app.Fragment
import config.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.android.ext.android.inject

/** The detail of an activity booked in the training calendar; its screen is ComposeLambda 5. */
class BookedActivityDetailsFragment : Fragment() {
    val appSettings: AppConfig by inject()

    /** A details.BookedActivityDetailsState once loaded. */
    val uiState = MutableStateFlow<Any?>(null)
}
