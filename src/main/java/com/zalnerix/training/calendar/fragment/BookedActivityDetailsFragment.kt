/*
 * Shows a booked activity's details with Compose. It builds the screen state from the fragment's
 * "data" argument and hosts a ComposeView whose content is drawn by ComposeLambda 5, which reads
 * this fragment.
 */
package com.zalnerix.training.calendar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.navargs.BookedActivityDetailsFragmentArgs
import app.ui.lambda.ComposeLambda
import config.AppConfig
import details.BookedActivityDetailsState
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.android.ext.android.inject

/** The detail of an activity booked in the training calendar (its arguments' "data"); its screen is ComposeLambda 5. */
class BookedActivityDetailsFragment : Fragment() {
    /**
     * Injected lazily by Koin, so it is resolved on first access.
     */
    val appSettings: AppConfig by inject()

    /** A details.BookedActivityDetailsState once loaded. */
    val uiState = MutableStateFlow<Any?>(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments. The state is rebuilt each time the view is created.
        uiState.value = BookedActivityDetailsState(BookedActivityDetailsFragmentArgs.fromBundle(requireArguments()).data)
        // setContent installs the composition once per created view.
        return ComposeView(requireContext()).apply { setContent { ComposeLambda(5, this@BookedActivityDetailsFragment).content(currentComposer, 0) } }
    }
}
