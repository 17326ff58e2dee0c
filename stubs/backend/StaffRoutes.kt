// Part of the backend stand-in (BackendStandIn.kt): the routes of booking.StaffApi.
package backend

import com.zalnerix.common.entities.uimodel.services.StaffUI

/** The staff and the member's bookings with them; each staff member has the same times, less those booked. */
class StaffRoutes {
    private val staff = listOf(StaffUI("s1", false, "Laura"), StaffUI("s2", false, "Marcos"))
    private val times = listOf("10:00", "11:00", "12:00")
    private val booked = mutableSetOf<Pair<String, String>>()

    val routes = listOf(
        Route("GET", Regex("staff")) { Answer(200, staff) },
        Route("GET", Regex("staff/([^/]+)/slots")) { request ->
            val id = request.groups[0]
            if (staff.none { it.idStaff == id }) return@Route Answer(404, "no such staff member")
            Answer(200, times.filter { id to it !in booked })
        },
        Route("POST", Regex("staff/([^/]+)/slots/book")) { request ->
            val slot = request.groups[0] to (request.query["time"] ?: "")
            if (staff.none { it.idStaff == slot.first } || slot.second !in times || !booked.add(slot)) return@Route Answer(409, "slot not free")
            Answer(200, slot.second)
        },
    )
}
