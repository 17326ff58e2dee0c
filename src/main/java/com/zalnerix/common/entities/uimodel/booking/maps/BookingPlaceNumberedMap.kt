package com.zalnerix.common.entities.uimodel.booking.maps

import java.io.Serializable

/** A room whose places are numbered, as the booking screen is handed it. */
class BookingPlaceNumberedMap : Serializable
