// Part of the backend stand-in (BackendStandIn.kt): the route of ld.ClassesApi.
package backend

import ld.VirtualClass

/** The centre's virtual classes, by start. */
class ClassesRoutes {
    private val classes = listOf(
        VirtualClass("v2", "Pilates live", "2026-12-17 19:00"),
        VirtualClass("v1", "HIIT at home", "2026-12-17 08:00"),
        VirtualClass("v3", "Stretching", "2026-12-18 10:00"),
    )

    val routes = listOf(
        Route("GET", Regex("classes/virtual")) { Answer(200, classes.sortedBy { it.start }) },
    )
}
