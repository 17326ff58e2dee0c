// Part of the backend stand-in (BackendStandIn.kt): the routes of icebreaker.IcebreakerApi.
package backend

import com.google.gson.Gson
import com.zalnerix.common.entities.api.icebreaker.IcebreakerSettings

/** The member's icebreaker settings: read them, or register with new ones. */
class IcebreakerRoutes {
    private var settings = IcebreakerSettings()

    val routes = listOf(
        Route("GET", Regex("icebreaker/settings")) { Answer(200, settings) },
        Route("POST", Regex("icebreaker/settings")) { request ->
            settings = Gson().fromJson(request.body, IcebreakerSettings::class.java)
            Answer(200, settings)
        },
    )
}
