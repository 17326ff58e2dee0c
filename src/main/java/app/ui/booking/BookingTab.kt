package app.ui.booking

import app.ui.guest.GuestMode

/** The guest sheet's tabs in the order shown: an existing guest, then a new one. */
object BookingTab {
    @JvmField val tabs = GuestMode.entries
}
