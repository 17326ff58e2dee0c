// Part of the backend stand-in (BackendStandIn.kt): the route of app.qr.QrApi.
package backend

import app.qr.QrData
import com.google.gson.Gson

/** The codes the members' cameras read; a blank code is refused. */
class QrRoutes {
    val reads = mutableListOf<String>()

    val routes = listOf(
        Route("POST", Regex("qr/read")) { request ->
            val code = Gson().fromJson(request.body, QrData::class.java).code
            if (code.isBlank()) Answer(400, "no code") else Answer(200).also { reads += code }
        },
    )
}
