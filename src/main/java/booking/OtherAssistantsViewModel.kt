package booking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.viewmodel.BookingApi
import app.ui.viewmodel.BookingDetail
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The class of [data] as the server has it, with how many members are booked in it; null until loaded, or with no data. */
class OtherAssistantsViewModel(data: OtherAssistantsData?, private val api: BookingApi) : ViewModel() {
    val detail = MutableStateFlow<BookingDetail?>(null)

    init {
        if (data != null) viewModelScope.launch { detail.value = runCatching { api.getBooking(data.idSchedule) }.getOrNull() }
    }
}
