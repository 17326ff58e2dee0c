package diary

import android.util.Log

/** Reports a failure of the diary screen with what it was doing. */
object ErrorReporter {
    fun report(error: Throwable, details: Map<String, String?>) {
        Log.e("Diary", details.toString(), error)
    }
}
