package com.zalnerix.common.entities.uimodel.booking.maps

import java.io.Serializable

/** The map of a class's room, as the booking screen is handed it: its free places, the member's place ([selected]),
 * and whether the member has reached the day's limit of places. */
class BookingPlaceMap(val free: List<Int> = emptyList(), val selected: Int? = null, val dailyLimitReached: Boolean = false) : Serializable
