package booking

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.uimodel.services.SlotInTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class BookingViewModel : ViewModel() {
    /** The time slots the member booked a place at, in the order booked. */
    val reservedSlots = MutableStateFlow<List<SlotInTime>>(emptyList())

    fun reservationPlaceBook(slot: SlotInTime) {
        reservedSlots.update { it + slot }
    }
}
