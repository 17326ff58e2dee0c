package util

/** Texts of numbers as the app shows them. */
object Formatters {
    /** [seconds] as minutes and seconds, "01:05". */
    fun formatCountdown(seconds: Int): String = "%02d:%02d".format(seconds / 60, seconds % 60)
}
