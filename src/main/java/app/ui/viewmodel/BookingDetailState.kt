package app.ui.viewmodel

/** One class of the schedule as the booking sheet shows it, with the member's booking of it. */
data class BookingDetail(
    val id: Int = 0,
    val name: String = "",
    val date: String = "",
    val address: String = "",
    val capacity: Int = 0,
    val booked: Int = 0,
    /** FREE, BOOKED, CONFIRMED or WAITING. */
    val status: String = "FREE",
    val place: Int? = null,
    val waitingPosition: Int? = null,
)

/** What the booking detail sheet shows: the booking, loading, the last error, whether the sheet is shown, and the room's map while a place is picked. */
data class BookingDetailState(
    val isLoading: Boolean = false,
    val booking: BookingDetail? = null,
    val error: String? = null,
    val sheetVisible: Boolean = false,
    val placeMap: com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap? = null,
)
