/*
 * Holds the booking sheet's state for one class in a MutableStateFlow and turns each sheet action
 * into a server call or an Android intent. Booking changes go through change, which marks loading,
 * runs the call in viewModelScope and stores either the returned booking or an error message.
 * selectPlace loads the places map that bookPlace then books from. loadBookingDetail gives the
 * first fetch as a lambda for a caller to run, and bookingModule registers this view model, which
 * takes the class id as a Koin parameter, beside other screens' APIs and view models.
 */
package app.ui.viewmodel

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.HttpException
import retrofit2.Retrofit

/** The booking detail sheet's actions (BookingSheetAction kinds 0 to 8). */
abstract class BookingDetailViewModel(application: Application) : AndroidViewModel(application) {
    abstract fun confirmSelection()
    abstract fun book()
    abstract fun cancelBooking()
    abstract fun joinWaitingList()
    abstract fun leaveWaitingList()
    abstract fun selectPlace()
    abstract fun share()
    abstract fun openMap()
    abstract fun clearSelection()
    abstract fun setSheetVisible(visible: Boolean)
}

/** One class's booking, [idSchedule], on the server: each action sends it and shows the server's answer. */
class BookingDetailViewModelImpl(
    application: Application,
    val api: BookingApi,
    val idSchedule: Int,
) : BookingDetailViewModel(application) {
    /**
     * Public and mutable so loadBookingDetail can write it from outside; every write goes through
     * update, which applies each change atomically.
     */
    val uiState = MutableStateFlow(BookingDetailState())

    /** Sends [action]; the booking becomes the server's answer, or the error its message. */
    private fun change(action: String) = change { api.changeBooking(idSchedule, action) }

    /** Runs [call]; its answer becomes the booking (the places map closes), a refusal the error. */
    private fun change(call: suspend () -> BookingDetail) {
        // Set before launching so the sheet shows loading at once and an earlier error is gone
        // before the new answer arrives.
        uiState.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            val booking = try {
                call()
            } catch (e: Exception) {
                // An HTTP error shows the server's body with surrounding quotes stripped, so a
                // JSON string body "Class full" shows as Class full; any other failure, or one
                // without a body, falls back to the exception's message.
                val message = (e as? HttpException)?.response()?.errorBody()?.string()?.trim('"') ?: e.message
                uiState.update { it.copy(isLoading = false, error = message) }
                // Leaving here keeps the previous booking and any open places map.
                return@launch
            }
            // Clearing placeMap closes the places map once bookPlace has booked a place.
            uiState.update { it.copy(isLoading = false, booking = booking, placeMap = null) }
        }
    }

    override fun confirmSelection() = change("confirm")
    override fun book() = change("book")
    override fun cancelBooking() = change("cancel")
    override fun joinWaitingList() = change("waitinglist/join")
    override fun leaveWaitingList() = change("waitinglist/leave")
    /** Opens the room's map (AppUtils.bookingSchedule), as the server has its places now. */
    override fun selectPlace() {
        // Leaves isLoading alone, and a failure keeps any open places map while showing the error.
        viewModelScope.launch {
            try {
                val map = api.getPlaces(idSchedule)
                uiState.update { it.copy(placeMap = map, error = null) }
            } catch (e: Exception) {
                uiState.update { it.copy(error = e.message) }
            }
        }
    }

    /** Books the place [number] of the map. */
    fun bookPlace(number: Int) = change { api.pickPlace(idSchedule, number) }

    fun closeMap() = uiState.update { it.copy(placeMap = null) }

    override fun share() {
        val booking = uiState.value.booking ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "${booking.name}, ${booking.date}")
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context, not from an activity.
        getApplication<Application>().startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun openMap() {
        val booking = uiState.value.booking ?: return
        // The address is URI-encoded into a geo query, so a space becomes %20 and a maps app
        // searches for the whole text.
        val map = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(booking.address)))
        getApplication<Application>().startActivity(map.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Replaces the whole state with the default, dropping booking, places map, error and sheet
     * visibility alike.
     */
    override fun clearSelection() = uiState.update { BookingDetailState() }

    override fun setSheetVisible(visible: Boolean) = uiState.update { it.copy(sheetVisible = visible) }
}

/** Loads the booking of [viewModel] from the server into its state (BookingSheetAction 6). */
fun loadBookingDetail(viewModel: BookingDetailViewModelImpl): suspend CoroutineScope.() -> Unit = {
    try {
        // Never sets isLoading to true; both outcomes set it to false, and a failure keeps any
        // booking already shown.
        val booking = viewModel.api.getBooking(viewModel.idSchedule)
        viewModel.uiState.update { it.copy(isLoading = false, booking = booking) }
    } catch (e: Exception) {
        viewModel.uiState.update { it.copy(isLoading = false, error = e.message) }
    }
}

/** The booking sheet's and the member form's APIs and view models; the sheet's takes the class's id. */
val bookingModule = module {
    // Each API is one instance created from the Retrofit the container must already provide.
    single { get<Retrofit>().create(BookingApi::class.java) }
    // The two get() calls resolve the Application and the BookingApi above; idSchedule must be
    // passed as a parameter when the view model is requested.
    viewModel { (idSchedule: Int) -> BookingDetailViewModelImpl(get(), get(), idSchedule) }
    single { get<Retrofit>().create(app.ui.member.MemberApi::class.java) }
    viewModel {
        val prefs = androidContext().getSharedPreferences("social_connection", android.content.Context.MODE_PRIVATE)
        app.ui.member.MemberViewModel(get(), app.ui.member.SocialConnection(prefs))
    }
    single { get<Retrofit>().create(app.ui.week.ScheduleApi::class.java) }
    viewModel { (isCurrentWeek: Boolean) -> app.ui.week.WeekScheduleViewModel(isCurrentWeek, get()) }
    single { get<Retrofit>().create(app.ui.guest.GuestApi::class.java) }
    viewModel { app.ui.guest.GuestBookingViewModel(get()) }
    single { get<Retrofit>().create(app.ui.comments.CommentApi::class.java) }
    viewModel { app.ui.comments.CommentViewModel(get()) }
    single { get<Retrofit>().create(com.zalnerix.services.ui.viewmodels.ServicesApi::class.java) }
    viewModel { com.zalnerix.services.ui.viewmodels.ServicesViewModel(get()) }
    viewModel { app.ui.member.MemberScreenHolderImpl(get()) }
    single { get<Retrofit>().create(booking.StaffApi::class.java) }
    viewModel { (idSchedule: Int) -> timetable.TimetableDetailViewModelImpl(get(), get(), idSchedule) }
    // getOrNull passes the first parameter of the type the constructor expects, or null when none
    // is given.
    viewModel { params -> booking.OtherAssistantsViewModel(params.getOrNull(), get()) }
}
