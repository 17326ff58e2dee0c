package composition

/** The marker values of the Compose runtime that the compiled screens compare with. */
object ComposerMarkers {
    /** What a slot holds before anything is remembered there. */
    @JvmField
    val empty: Any? = androidx.compose.runtime.Composer.Empty
}
