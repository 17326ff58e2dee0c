package m8

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.call
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.booking.Schedule
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap

/**
 * The body of AppUtils.bookingSchedule: back; with a place map, the member's place, and a tap on a free place sets up the reservation on it; with a numbered
 * room, it is checked and each place number can be picked; the daily limit, when reached, in place of reserving.
 */
class k_2(
    private val schedule: Schedule?,
    private val onBack: (() -> Any?)?,
    private val pageBookingScheduleBoolean: Boolean,
    private val placeMap: BookingPlaceMap?,
    private val classId: Long,
    private val sessionId: Long,
    private val setUpSessionReservation: ((BookingPlaceMap) -> Unit)?,
    private val dailyLimitReached: Boolean,
    private val validateSetNumberedMapRoom: (() -> Any?)?,
    private val getSessionDailyReservations: ((Long) -> Unit)?,
    private val numberedMapRoom: BookingPlaceNumberedMap?,
    private val reservation: ((Boolean?) -> Unit)?,
    private val dailyReservationManagerCalled: List<*>?,
    private val onClickCamera: (() -> Any?)?,
    private val onPlaceMapResponse: (() -> Any?)?,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.call {
        Column(Modifier.padding(padding)) {
            TextButton({ onBack?.invoke() }) { Text("Back") }
            placeMap?.selected?.let { Text(stringResource(R.string.booking_place, it)) }
            if (dailyLimitReached) {
                Text("Daily limit reached")
            } else {
                // each free place of the map; a tap reserves it
                placeMap?.free?.forEach { place ->
                    TextButton({ setUpSessionReservation?.invoke(BookingPlaceMap(placeMap.free, place)) }) { Text(stringResource(R.string.booking_place, place)) }
                }
                if (numberedMapRoom != null) TextButton({ validateSetNumberedMapRoom?.invoke() }) { Text("Places") }
                reservation?.let { TextButton({ it(true) }) { Text("Reserve") } }
            }
            onClickCamera?.let { TextButton({ it() }) { Text("Camera") } }
        }
    }
}
