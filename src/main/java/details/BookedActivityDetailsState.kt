package details

import com.zalnerix.common.entities.api.training.BookedActivity

/** What the booked activity's detail screen shows. */
data class BookedActivityDetailsState(val data: BookedActivity)
