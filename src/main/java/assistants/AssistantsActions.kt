package assistants

import android.content.Context
import android.content.Intent
import com.zalnerix.booking.ui.activities.BookingActivity

/** What the other-assistants screen does beyond itself: it opens class booking. */
class AssistantsActions {
    fun openBooking(context: Context) {
        context.startActivity(Intent(context, BookingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
