// Part of the backend stand-in (BackendStandIn.kt): the routes of com.zalnerix.health.data.WeightApi and
// com.zalnerix.healthtest.data.HealthTestApi.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * The member's weighings (list, add one, remove one), two of them there from the start, and the results of their
 * health tests (add one, list them per test).
 */
class HealthRoutes {
    private val gson = Gson()
    private val weights = mutableListOf(
        gson.fromJson("""{"date": "2026-11-02", "weight": 81.4}""", JsonObject::class.java),
        gson.fromJson("""{"date": "2026-11-30", "weight": 80.6}""", JsonObject::class.java),
    )
    private val tests = mutableListOf<JsonObject>()

    val routes = listOf(
        Route("GET", Regex("health/weights")) { Answer(200, weights.toList()) },
        Route("POST", Regex("health/weights")) { request ->
            val entry = gson.fromJson(request.body, JsonObject::class.java)
            val weight = entry?.get("weight")?.asDouble
            if (weight == null || entry.get("date") == null || weight <= 0) Answer(400, "date and a positive weight are required")
            else Answer(201, entry.also { weights += it })
        },
        Route("DELETE", Regex("health/weights/([\\d-]+)")) { request ->
            if (weights.removeAll { it.get("date")?.asString == request.groups[0] }) Answer(204) else Answer(404)
        },
        Route("GET", Regex("health/tests/(\\w+)")) { request -> Answer(200, tests.filter { it.get("test")?.asString == request.groups[0] }) },
        Route("POST", Regex("health/tests/(\\w+)")) { request ->
            val result = gson.fromJson(request.body, JsonObject::class.java) ?: JsonObject()
            result.addProperty("test", request.groups[0])
            Answer(201, result.also { tests += it })
        },
    )
}
