// Part of the backend stand-in (BackendStandIn.kt): the route of app.viewmodel.settings.RewardsApi.
package backend

import app.viewmodel.settings.RewardsBalance

/** The member's points balance. */
class RewardsRoutes {
    var balance = RewardsBalance(120)

    val routes = listOf(Route("GET", Regex("rewards/balance")) { Answer(200, balance) })
}
