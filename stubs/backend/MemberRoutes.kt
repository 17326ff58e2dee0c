// Part of the backend stand-in (BackendStandIn.kt): the routes of app.ui.member.MemberApi.
package backend

import app.ui.member.MemberProfile

/** The members' public profiles, and the member's guests, which a link marks as linked. */
class MemberRoutes {
    private val profiles = mutableMapOf("m1" to MemberProfile("m1", "Ana"), "m2" to MemberProfile("m2", "Luis"))
    private val guests = mutableMapOf("g1" to MemberProfile("g1", "Marta"))

    val routes = listOf(
        Route("GET", Regex("members/profiles")) { Answer(200, profiles.values.toList()) },
        Route("GET", Regex("members/profiles/([^/]+)")) { request ->
            profiles[request.groups[0]]?.let { Answer(200, it) } ?: Answer(404, "no such member")
        },
        Route("POST", Regex("members/guests/([^/]+)/link")) { request ->
            val guest = guests[request.groups[0]] ?: return@Route Answer(404, "no such guest")
            Answer(200, guest.copy(linked = true).also { guests[guest.id] = it })
        },
    )
}
