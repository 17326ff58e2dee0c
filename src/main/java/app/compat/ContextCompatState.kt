package app.compat

/** ContextCompat's lock object under its decompiled name. */
object ContextCompatState {
    @JvmField
    val LOCK = Any()
}
