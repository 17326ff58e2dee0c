// Part of the backend stand-in (BackendStandIn.kt): the routes of app.ui.viewmodel.BookingApi, and of the
// schedule, guest and comment APIs (app.ui.week.ScheduleApi, app.ui.guest.GuestApi, app.ui.comments.CommentApi).
package backend

import app.ui.comments.Comment
import app.ui.guest.Guest
import app.ui.guest.NewGuest
import app.ui.viewmodel.BookingDetail
import com.google.gson.Gson
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap
import java.time.LocalDate

/** The schedule's classes (today's) and the member's booking of each, with its room's places; other members hold the first places and the
 * waiting list's start. The member's guests: one brought before, and those added. */
class BookingRoutes {
    private val classes = mutableMapOf(
        1 to BookingDetail(1, "Spinning", "${LocalDate.now()} 18:00", "Main Street 1", capacity = 20, booked = 12),
        2 to BookingDetail(2, "Yoga", "${LocalDate.now()} 19:00", "Main Street 1", capacity = 10, booked = 10, waitingPosition = null),
    )
    private val waiting = mutableMapOf(1 to 0, 2 to 2)
    private val guests = mutableListOf(Guest("g1", "Marta Ruiz"))
    private val comments = mutableListOf<Comment>()

    /** The places of [c] that neither the other members, who hold the first ones, nor the member hold. */
    private fun free(c: BookingDetail): List<Int> {
        val others = c.booked - if (c.status == "BOOKED" || c.status == "CONFIRMED") 1 else 0
        return (others + 1..c.capacity).filter { it != c.place }
    }

    /** The new state of [c] after [action] (a place takes its [number]), or the reason it is refused. */
    private fun apply(c: BookingDetail, action: String, number: Int?): Any {
        val booked = c.status == "BOOKED" || c.status == "CONFIRMED"
        return when (action) {
            "book" -> if (c.status != "FREE") "already booked" else if (c.booked >= c.capacity) "class full"
                else c.copy(status = "BOOKED", booked = c.booked + 1)
            "cancel" -> if (!booked) "not booked" else c.copy(status = "FREE", booked = c.booked - 1, place = null)
            "confirm" -> if (c.status != "BOOKED") "not booked" else c.copy(status = "CONFIRMED")
            "place" -> if (!booked) "not booked" else if (number !in free(c)) "place taken" else c.copy(place = number)
            "waitinglist/join" -> if (c.status != "FREE" || c.booked < c.capacity) "class not full"
                else c.copy(status = "WAITING", waitingPosition = waiting.getValue(c.id) + 1).also { waiting[c.id] = it.waitingPosition!! }
            "waitinglist/leave" -> if (c.status != "WAITING") "not on the waiting list"
                else c.copy(status = "FREE", waitingPosition = null).also { waiting[c.id] = waiting.getValue(c.id) - 1 }
            else -> "unknown action"
        }
    }

    val routes = listOf(
        Route("GET", Regex("bookings/(\\d+)")) { request ->
            classes[request.groups[0].toInt()]?.let { Answer(200, it) } ?: Answer(404, "no such class")
        },
        Route("GET", Regex("bookings/(\\d+)/places")) { request ->
            val c = classes[request.groups[0].toInt()] ?: return@Route Answer(404, "no such class")
            // a member holds a place in one class a day
            val limit = classes.values.any { it.id != c.id && it.place != null && it.date.take(10) == c.date.take(10) }
            Answer(200, BookingPlaceMap(free(c), c.place, limit))
        },
        Route("GET", Regex("guests")) { Answer(200, guests) },
        Route("GET", Regex("schedule")) { request ->
            Answer(200, classes.values.filter { it.date.startsWith(request.query["day"] ?: "?") })
        },
        Route("POST", Regex("guests")) { request ->
            val guest = Gson().fromJson(request.body, NewGuest::class.java)
            if (guest.name.isBlank() || guest.lastName.isBlank()) return@Route Answer(400, "name and last name are needed")
            Answer(200, Guest("g${guests.size + 1}", "${guest.name} ${guest.lastName}").also { guests += it })
        },
        Route("POST", Regex("comments")) { request ->
            val text = Gson().fromJson(request.body, Comment::class.java).text
            if (text.isBlank()) return@Route Answer(400, "empty comment")
            Answer(200, Comment("c${comments.size + 1}", text).also { comments += it })
        },
        Route("POST", Regex("bookings/(\\d+)/(.+)")) { request ->
            val c = classes[request.groups[0].toInt()] ?: return@Route Answer(404, "no such class")
            when (val next = apply(c, request.groups[1], request.query["number"]?.toIntOrNull())) {
                is BookingDetail -> Answer(200, next).also { classes[c.id] = next }
                else -> Answer(409, next)
            }
        },
    )
}
