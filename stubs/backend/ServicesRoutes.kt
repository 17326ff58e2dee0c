// Part of the backend stand-in (BackendStandIn.kt): the routes of com.zalnerix.services.ui.viewmodels.ServicesApi.
package backend

import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.services.ui.viewmodels.ServiceBooking

/** The services and their bookings; each day has the same times, less those booked. */
class ServicesRoutes {
    private val services = listOf(
        ServiceIntoCategoryDto(1, "Massage", "Thirty minutes with a physiotherapist"),
        ServiceIntoCategoryDto(2, "Personal training", "An hour with a trainer", isPremium = true),
    )
    private val times = listOf("09:00", "10:00", "17:00", "18:00")
    /** The services of each video's category, by video id. */
    private val videoServices = mapOf(1 to listOf(1), 2 to listOf(1, 2))
    private val bookings = mutableListOf<ServiceBooking>()

    private fun free(id: Int, day: Int) = times.filter { t -> bookings.none { it.serviceId == id && it.day == day && it.time == t } }

    val routes = listOf(
        Route("GET", Regex("services")) { Answer(200, services) },
        Route("GET", Regex("videos/(\\d+)/services")) { request ->
            val ids = videoServices[request.groups[0].toInt()] ?: return@Route Answer(404, "no such video")
            Answer(200, services.filter { it.id in ids })
        },
        Route("GET", Regex("services/(\\d+)/slots")) { request ->
            val id = request.groups[0].toInt()
            if (services.none { it.id == id }) return@Route Answer(404, "no such service")
            Answer(200, free(id, request.query["day"]?.toInt() ?: 0))
        },
        Route("POST", Regex("services/(\\d+)/book")) { request ->
            val booking = ServiceBooking(request.groups[0].toInt(), request.query["day"]?.toInt() ?: 0, java.net.URLDecoder.decode(request.query["time"] ?: "", "UTF-8"))
            if (booking.time !in free(booking.serviceId, booking.day)) return@Route Answer(409, "slot not free")
            Answer(200, booking.also { bookings += it })
        },
        Route("POST", Regex("services/(\\d+)/cancel")) { request ->
            val booking = ServiceBooking(request.groups[0].toInt(), request.query["day"]?.toInt() ?: 0, java.net.URLDecoder.decode(request.query["time"] ?: "", "UTF-8"))
            if (!bookings.remove(booking)) return@Route Answer(409, "not booked")
            Answer(200, booking)
        },
    )
}
