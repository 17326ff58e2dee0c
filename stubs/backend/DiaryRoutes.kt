// Part of the backend stand-in (BackendStandIn.kt): the route of com.zalnerix.diary.DiaryApi.
package backend

import com.zalnerix.common.entities.api.diary.Diary
import com.zalnerix.common.entities.api.diary.DiaryEntry

/** The member's diary: the entries of the centre (workouts and a diet day), newest first. */
class DiaryRoutes {
    private val entries = (1..5).map { DiaryEntry("2026-12-%02d".format(it), "Workout $it done") } +
        DiaryEntry("2026-12-04", "Diet day: 5 meals, 2100 kcal")

    val routes = listOf(
        Route("GET", Regex("diary")) { Answer(200, Diary("Central gym", entries.sortedByDescending { it.date })) },
    )
}
