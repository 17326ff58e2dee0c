// Part of the backend stand-in (BackendStandIn.kt): the routes of app.result.ResultApi.
package backend

import app.result.TrainingResult

/** The member's trainings towards the goal; confirming counts the one just done, once. */
class ResultRoutes {
    var result = TrainingResult(3, 12)
    var confirmed = false

    val routes = listOf(
        Route("GET", Regex("training/result")) { Answer(200, result) },
        Route("POST", Regex("training/result/confirm")) {
            if (confirmed) return@Route Answer(409, "already confirmed")
            confirmed = true
            result = result.copy(done = result.done + 1)
            Answer(200)
        },
    )
}
