package se

/**
 * An hour of AppUtils.dateSelectionContent's day: its start time as shown, and what a tap on it does, which its
 * [status] tells.
 */
class b_2(@JvmField val startLocalTime: String, @JvmField val status: Status) {
    enum class Status { AVAILABLE, BOOKED, FULL, SELECTABLE, INFO }
}
