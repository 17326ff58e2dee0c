package host

/** What hosts a screen and can close it. */
fun interface ScreenHost {
    fun close()
}
