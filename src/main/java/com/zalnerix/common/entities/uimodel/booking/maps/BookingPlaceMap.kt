package com.zalnerix.common.entities.uimodel.booking.maps

import java.io.Serializable

/** The map of a room's places, as the booking screen is handed it. */
class BookingPlaceMap : Serializable
