package com.zalnerix.common.entities.api.services

/** Where a member stands with a service's session, by the id the server sends: the card's button follows it. */
enum class ServiceBookingState(val id: Int) {
    CAN_BOOK(0),
    BOOKED(1),
    CAN_BOOK_SOON(2),
    BOOK_ENDED(3),
}
