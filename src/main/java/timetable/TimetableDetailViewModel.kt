/*
 * Loads one scheduled class from BookingApi into detailState, and keeps the screen's loader,
 * sheet, dialogs and one-shot navigation in uiStateFlow. Creating the view model starts a refresh.
 * Every server call goes through request: it sets isLoading, launches in viewModelScope, stores
 * the returned BookingDetail or an error message, and then runs an optional follow-up. Booking
 * closes the sheet, and on success it sets accessToWorkout for the screen to act on.
 * resetNavigation clears that target afterwards.
 */
package timetable

import android.app.Activity
import android.app.Application
import androidx.activity.result.ActivityResult
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.ui.viewmodel.BookingApi
import app.ui.viewmodel.BookingDetail
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

/** The class of the timetable detail; an id of -1 or less means there is none. */
data class TimetableDetailState(val workout: BookingDetail = BookingDetail())

/** The timetable detail's loading, sheet, dialogs and one-shot navigation. */
data class TimetableDetailUiState(
    val isLoading: Boolean = false,
    val loadingMessage: Int? = null,
    val showBottomSheet: Boolean = false,
    val showError: Boolean = false,
    val showBookingError: Boolean = false,
    val errorMessage: String? = null,
    val errorMessageRes: Int? = null,
    val showBuyCreditsDialog: Boolean = false,
    val showNoCreditsDialog: Boolean = false,
    val showNoFeeDialog: Boolean = false,
    val streamingUrl: String? = null,
    val accessToWorkout: AccessToWorkout? = null,
    val otherAssistants: OtherAssistantsData? = null,
)

/** The app's colours as the detail screen draws them. */
class TimetableColors(private val application: Application) {
    /**
     * Resolves the colour resource against the application context on every call and wraps the
     * ARGB int in a Compose Color.
     */
    fun primaryColor() = Color(ContextCompat.getColor(application, R.color.primary))
    fun secondaryColor() = Color(ContextCompat.getColor(application, R.color.secondary))
}

/**
 * Holds the actions the screen calls, as abstract members; colors is built once per instance from
 * the constructor's application.
 */
abstract class TimetableDetailViewModel(application: Application) : AndroidViewModel(application) {
    val colors = TimetableColors(application)
    abstract fun onActivityResult(result: ActivityResult)
    abstract fun refresh()
    abstract fun showBottomSheet()
    abstract fun hideBottomSheet()
    abstract fun book()
    abstract fun bookWithoutCredits()
    abstract fun hideDialogs()
    abstract fun dismissErrorDialog(bookingError: Boolean)
    abstract fun resetNavigation(reload: Boolean)
    abstract fun showOtherAssistants()
    abstract fun onDispose()
}

/** The class [idSchedule] on the server: loads it, and books it from the sheet. */
class TimetableDetailViewModelImpl(
    application: Application,
    private val api: BookingApi,
    private val idSchedule: Int,
) : TimetableDetailViewModel(application) {
    /**
     * Starts with a default BookingDetail until the first load succeeds.
     */
    val detailState = MutableStateFlow(TimetableDetailState())
    val uiStateFlow = MutableStateFlow(TimetableDetailUiState())
    /**
     * Each request overwrites this, so only the most recently launched call is kept for onDispose
     * to cancel.
     */
    private var job: Job? = null

    /**
     * Loading starts from the constructor, so isLoading is already true when the view model is
     * returned.
     */
    init {
        refresh()
    }

    /** Runs [call]; its answer becomes the class, a refusal the error dialog, a missing class an id of -1. */
    private fun request(bookingError: Boolean, call: suspend () -> BookingDetail, then: (BookingDetail) -> Unit = {}) {
        // Set before launching, so the loader shows even if the coroutine is dispatched later.
        uiStateFlow.update { it.copy(isLoading = true) }
        job = viewModelScope.launch {
            val workout = try {
                call()
            } catch (e: Exception) {
                // Clears the loader and rethrows, so a cancelled call ends as cancelled rather
                // than opening an error dialog.
                if (e is CancellationException) { uiStateFlow.update { it.copy(isLoading = false) }; throw e }
                // A 404 sets id to -1 and keeps the rest of the previous workout; the error dialog
                // below still opens.
                if (e is HttpException && e.code() == 404) detailState.update { it.copy(workout = it.workout.copy(id = -1)) }
                // Prefers the HTTP error body with surrounding quotes trimmed, for example a body
                // "Class full" in quotes becomes Class full. Otherwise it falls back to the
                // exception message, which may be null.
                val message = (e as? HttpException)?.response()?.errorBody()?.string()?.trim('"') ?: e.message
                uiStateFlow.update {
                    // bookingError picks the dialog: true sets showBookingError, false sets
                    // showError, never both.
                    it.copy(isLoading = false, errorMessage = message, showBookingError = bookingError, showError = !bookingError)
                }
                return@launch
            }
            detailState.update { it.copy(workout = workout) }
            uiStateFlow.update { it.copy(isLoading = false) }
            // Runs only after a successful call, once both flows hold the new values.
            then(workout)
        }
    }

    /**
     * Load failures open the general error dialog rather than the booking one.
     */
    override fun refresh() = request(false, { api.getBooking(idSchedule) })

    override fun onActivityResult(result: ActivityResult) {
        // Reloads only on RESULT_OK; any other result leaves the state as it is.
        if (result.resultCode == Activity.RESULT_OK) refresh()
    }

    override fun showBottomSheet() = uiStateFlow.update { it.copy(showBottomSheet = true) }

    override fun hideBottomSheet() = uiStateFlow.update { it.copy(showBottomSheet = false) }

    /** Books the class; a booking opens the class's workout. */
    override fun book() {
        // The sheet is closed before the request starts, whatever its outcome.
        hideBottomSheet()
        // The workout id the server returns becomes the navigation target as a string; a failure
        // sets showBookingError instead.
        request(true, { api.changeBooking(idSchedule, "book") }) { workout ->
            uiStateFlow.update { it.copy(accessToWorkout = AccessToWorkout(workout.id.toString())) }
        }
    }

    override fun bookWithoutCredits() {
        hideDialogs()
        book()
    }

    override fun hideDialogs() = uiStateFlow.update {
        // Error texts are cleared along with the dialog flags, so a later dialog starts without an
        // old message.
        it.copy(showBuyCreditsDialog = false, showNoCreditsDialog = false, showNoFeeDialog = false, errorMessage = null, errorMessageRes = null)
    }

    override fun dismissErrorDialog(bookingError: Boolean) = uiStateFlow.update {
        // Only the flag of the dismissed kind is cleared; both kinds drop the messages.
        if (bookingError) it.copy(showBookingError = false, errorMessage = null, errorMessageRes = null)
        else it.copy(showError = false, errorMessage = null, errorMessageRes = null)
    }

    /** Clears the navigation just taken; [reload] loads the class again for the return. */
    override fun resetNavigation(reload: Boolean) {
        // All three navigation targets are cleared together, so each is acted on once.
        uiStateFlow.update { it.copy(streamingUrl = null, accessToWorkout = null, otherAssistants = null) }
        if (reload) refresh()
    }

    /** Opens the other members booked in the class. */
    override fun showOtherAssistants() = uiStateFlow.update { it.copy(otherAssistants = OtherAssistantsData(idSchedule)) }

    override fun onDispose() {
        // If the call is suspended, cancellation reaches request's CancellationException branch,
        // which clears isLoading.
        job?.cancel()
    }
}
