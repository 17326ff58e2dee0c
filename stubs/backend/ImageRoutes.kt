// Part of the backend stand-in (BackendStandIn.kt): the route of api.SaveBase64Api.
package backend

import com.google.gson.JsonParser
import java.util.Base64

/** Image uploads: the base64 text of the request is decoded and its bytes kept. */
class ImageRoutes {
    val images = mutableListOf<ByteArray>()

    val routes = listOf(
        Route("POST", Regex("images/base64")) { request ->
            val text = JsonParser.parseString(request.body).asJsonObject.get("base64")?.asString
            if (text.isNullOrEmpty()) {
                Answer(400, "base64 is missing")
            } else {
                images += Base64.getMimeDecoder().decode(text)
                Answer(201, mapOf("id" to images.size, "size" to images.last().size))
            }
        },
    )
}
