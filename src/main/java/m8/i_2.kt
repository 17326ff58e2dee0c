package m8

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.compose.call
import com.zalnerix.common.entities.uimodel.booking.Schedule

/**
 * The bottom bar of AppUtils.bookingSchedule: with place reservations, the seats map (which asks for the seats and
 * checks the map) and the camera to reserve here; the reserve button checks and sets up the session's reservation.
 */
class i_2(
    private val validateSetPlaceMap: (() -> Any?)?,
    private val schedule: Schedule?,
    private val hasPlaceReservations: Boolean,
    private val classId: Long,
    private val sessionId: Long,
    private val onClickReserveHereCamera: (() -> Any?)?,
    private val validateSetUpSessionReservation: (() -> Any?)?,
    private val getSeatsMap: (() -> Any?)?,
    private val selectedNumberPlace: ((Int?) -> Unit)?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        Row {
            if (hasPlaceReservations) {
                Button({ getSeatsMap?.invoke(); validateSetPlaceMap?.invoke() }) { Text("Seats") }
                onClickReserveHereCamera?.let { Button({ it() }) { Text("Camera") } }
            }
            validateSetUpSessionReservation?.let { Button({ it() }) { Text("Reserve") } }
        }
    }
}
