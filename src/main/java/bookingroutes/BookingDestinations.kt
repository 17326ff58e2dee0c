/*
 * The route name of the booking destination in the navigation graph.
 */
package bookingroutes

object BookingDestinations {
    const val main = "booking"
}
