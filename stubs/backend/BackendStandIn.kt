// Stand-in for the app's backend server, which can't be had here: a small in-memory HTTP server on the JDK's
// com.sun.net.httpserver, with only the routes that the app's API classes call.
package backend

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

/** A request as a route sees it: the groups of its path pattern, the query and the body. */
class Request(val groups: List<String>, val query: Map<String, String>, val body: String)

/** The status and the body, sent as JSON (none when null). */
class Answer(val status: Int, val body: Any? = null)

class Route(val method: String, val path: Regex, val handle: (Request) -> Answer)

object BackendStandIn {
    /** The fixed port on this machine that the string resource AppManager_pick_module points the app at. */
    const val PORT = 18080
    private const val SERVER = "backend.stand-in"

    /** The images stored since the last start, for a test to read. */
    var imageRoutes = ImageRoutes()
        private set

    /** The settings' consent and invited members since the last start, for a test to read or set. */
    var settingsRoutes = SettingsRoutes()
        private set

    /** The routes, grouped per API class of the app; each start begins from their first state. */
    private fun routes(): List<Route> = ImageRoutes().also { imageRoutes = it }.routes + IcebreakerRoutes().routes + DiaryRoutes().routes +
        HealthRoutes().routes +
        NotificationsRoutes().routes +
        WorkoutRoutes().routes +
        ChatRoutes().routes +
        ShopRoutes().routes +
        SettingsRoutes().also { settingsRoutes = it }.routes +
        BookingRoutes().routes +
        MemberRoutes().routes +
        ServicesRoutes().routes +
        StaffRoutes().routes +
        CalendarRoutes().routes +
        SelfAssignedRoutes().routes +
        ExerciseBankRoutes().routes +
        GuestPassRoutes().routes +
        QrRoutes().routes +
        ClassesRoutes().routes +
        ResultRoutes().routes +
        RewardsRoutes().routes

    /** Starts the server under /api/; one a JVM, so a server of an earlier start is stopped first. */
    @JvmStatic
    fun start() {
        (System.getProperties()[SERVER] as? HttpServer)?.stop(0)
        val routes = routes()
        val gson = Gson()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0)
        server.createContext("/api/") { exchange ->
            val path = exchange.requestURI.path.removePrefix("/api/")
            val query = exchange.requestURI.query.orEmpty().split('&').filter { '=' in it }
                .associate { it.substringBefore('=') to it.substringAfter('=') }
            val body = exchange.requestBody.reader().readText()
            val answer = try {
                routes.firstNotNullOfOrNull { route ->
                    route.path.matchEntire(path)?.takeIf { route.method == exchange.requestMethod }
                        ?.let { route.handle(Request(it.groupValues.drop(1), query, body)) }
                } ?: Answer(404)
            } catch (e: RuntimeException) {
                Answer(500, e.toString())
            }
            val bytes = answer.body?.let { gson.toJson(it).toByteArray() } ?: ByteArray(0)
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(answer.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.getProperties()[SERVER] = server
    }
}
