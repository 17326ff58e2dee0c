package app.data

import android.util.Log

/** The schema check's logs: [logger] reports what only needs noting, [errorLog] a failure. */
class SchemaHelper(private val tag: String = "SchemaHelper") {
    val logger = Logger(Log.WARN)
    val errorLog = Logger(Log.ERROR)

    inner class Logger(private val priority: Int) {
        fun logWithValue(table: String, message: String, value: Any?) {
            Log.println(priority, tag, "$message: $table, $value")
        }

        fun log(table: String, message: String) {
            Log.println(priority, tag, "$message: $table")
        }
    }
}
