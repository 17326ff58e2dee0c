package P8

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction

/** The scheduled video call screen's state: the booking it was opened for. */
class ScheduledVideoCallViewModel(val bookingAction: BookingAction?) : ViewModel()
