// Part of the backend stand-in (BackendStandIn.kt): the routes of app.ui3.GuestPassApi.
package backend

import app.ui3.GuestPass
import app.ui3.GuestPasses

/** The member's guest passes. */
class GuestPassRoutes {
    var passes = GuestPasses(true, listOf(GuestPass(1, "GUEST-0001", "2027-01-31"), GuestPass(2, "GUEST-0002", "2027-02-28")))

    val routes = listOf(Route("GET", Regex("guest-passes")) { Answer(200, passes) })
}
