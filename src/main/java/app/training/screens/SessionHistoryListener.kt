package app.training.screens

import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.historical.HistoricalSession

/** The exercise session history screen, which a tapped session row is handed to. */
interface SessionHistoryListener {
    /** The row of [exercise]'s [sessions] done on one day in one workout was tapped. */
    fun onSessionSelected(exercise: Exercise, sessions: List<HistoricalSession>)
}
