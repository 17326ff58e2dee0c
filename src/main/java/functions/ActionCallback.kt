package functions

/** A callback with no argument (Kotlin's () -> Unit under the name the Java callers use). */
fun interface ActionCallback {
    operator fun invoke()
}
