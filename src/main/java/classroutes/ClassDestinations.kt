/*
 * Route strings for the class screens; the detail routes nest under "classes/".
 */
package classroutes

object ClassDestinations {
    const val list = "classes"
}

object ClassDetailDestinations {
    const val detail = "classes/detail"
    const val booking = "classes/booking"
    const val confirmation = "classes/confirmation"
}
